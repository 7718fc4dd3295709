/*
 * Opens a color picker dialog for the fourth color slot when its label is clicked.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import com.hd.fly.torch.view.ColorPickerDialog;

class ColorPicker4ClickListener implements  View.OnClickListener {
    final EditReadingLightActivity activity;

    ColorPicker4ClickListener(EditReadingLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The label's current text color seeds the dialog, so it opens on the color last shown.
        new ColorPickerDialog(activity, activity.tvColorPicker4.getTextColors().getDefaultColor(), new ColorPicker4Callback(this)).show();
    }
}
