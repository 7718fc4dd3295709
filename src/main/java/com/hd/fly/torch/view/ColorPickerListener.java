/*
 * Callback that receives the colour, as an ARGB int, confirmed by the picker's button.
 */
package com.hd.fly.torch.view;

/**
 * Receives the colour confirmed in a ColorPickerDialog.
 */
public interface ColorPickerListener {
    void onColorSelected(int color);
}
