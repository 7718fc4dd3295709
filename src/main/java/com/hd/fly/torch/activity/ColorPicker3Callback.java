/*
 * Receives the color picked in the dialog for the third color slot, applies it as that label's
 * text color, and saves it.
 */
package com.hd.fly.torch.activity;

import com.hd.fly.torch.utils.SharedPrefsUtils;
import com.hd.fly.torch.view.ColorPickerListener;

class ColorPicker3Callback implements ColorPickerListener {
    final ColorPicker3ClickListener clickListener;

    ColorPicker3Callback(ColorPicker3ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(int color) {
        clickListener.activity.tvColorPicker3.setTextColor(color);
        // Saved under "color_3"; the label's color is also what the next dialog opens with.
        SharedPrefsUtils.save(clickListener.activity, "color_3", color);
    }
}
