/*
 * Receives the color picked in the dialog for the first color slot, applies it as that label's
 * text color, and saves it.
 */
package com.hd.fly.torch.activity;

import com.hd.fly.torch.utils.SharedPrefsUtils;
import com.hd.fly.torch.view.ColorPickerListener;

class ColorPicker1Callback implements ColorPickerListener {
    final ColorPicker1ClickListener clickListener;

    ColorPicker1Callback(ColorPicker1ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(int color) {
        clickListener.activity.tvColorPicker1.setTextColor(color);
        // Saved under "color_1"; the label's color is also what the next dialog opens with.
        SharedPrefsUtils.save(clickListener.activity, "color_1", color);
    }
}
