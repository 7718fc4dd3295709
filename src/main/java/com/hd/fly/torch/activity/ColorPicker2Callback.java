/*
 * Receives the color picked in the dialog for the second color slot, applies it as that label's
 * text color, and saves it.
 */
package com.hd.fly.torch.activity;

import com.hd.fly.torch.utils.SharedPrefsUtils;
import com.hd.fly.torch.view.ColorPickerListener;

class ColorPicker2Callback implements ColorPickerListener {
    final ColorPicker2ClickListener clickListener;

    ColorPicker2Callback(ColorPicker2ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(int color) {
        clickListener.activity.tvColorPicker2.setTextColor(color);
        // Saved under "color_2"; the label's color is also what the next dialog opens with.
        SharedPrefsUtils.save(clickListener.activity, "color_2", color);
    }
}
