/*
 * Opens a color picker dialog for the third color slot when its label is clicked.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import com.hd.fly.torch.view.ColorPickerDialog;

class ColorPicker3ClickListener implements  View.OnClickListener {
    final EditReadingLightActivity activity;

    ColorPicker3ClickListener(EditReadingLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The label's current text color seeds the dialog, so it opens on the color last shown.
        new ColorPickerDialog(activity, activity.tvColorPicker3.getTextColors().getDefaultColor(), new ColorPicker3Callback(this)).show();
    }
}
