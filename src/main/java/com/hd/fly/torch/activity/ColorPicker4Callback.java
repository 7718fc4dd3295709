/*
 * Receives the color picked in the dialog for the fourth color slot, applies it as that label's
 * text color, and saves it.
 */
package com.hd.fly.torch.activity;

import com.hd.fly.torch.utils.SharedPrefsUtils;
import com.hd.fly.torch.view.ColorPickerListener;

class ColorPicker4Callback implements ColorPickerListener {
    final ColorPicker4ClickListener clickListener;

    ColorPicker4Callback(ColorPicker4ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(int color) {
        clickListener.activity.tvColorPicker4.setTextColor(color);
        // Saved under "color_4"; the label's color is also what the next dialog opens with.
        SharedPrefsUtils.save(clickListener.activity, "color_4", color);
    }
}
