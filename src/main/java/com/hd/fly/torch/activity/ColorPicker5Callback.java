/*
 * Receives the color picked in the dialog for the fifth color slot, applies it as that label's
 * text color, and saves it.
 */
package com.hd.fly.torch.activity;

import com.hd.fly.torch.utils.SharedPrefsUtils;
import com.hd.fly.torch.view.ColorPickerListener;

class ColorPicker5Callback implements ColorPickerListener {
    final ColorPicker5ClickListener clickListener;

    ColorPicker5Callback(ColorPicker5ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(int color) {
        clickListener.activity.tvColorPicker5.setTextColor(color);
        // Saved under "color_5"; the label's color is also what the next dialog opens with.
        SharedPrefsUtils.save(clickListener.activity, "color_5", color);
    }
}
