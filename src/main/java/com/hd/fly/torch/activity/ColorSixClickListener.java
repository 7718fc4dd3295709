/*
 * Click handler for the reading-light screen's sixth swatch. It shows the brightness bar, paints
 * the background in colour six, and marks that label chosen while the other five revert. It saves
 * 6 as the choice and restores colour six's own saved brightness. It reads and writes the
 * activity's views and colour fields directly, so loadColors must run before those fields are
 * used.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.SharedPrefsUtils;

/**
 * Applies the sixth reading-light colour and marks its label as the chosen one.
 */
class ColorSixClickListener implements  View.OnClickListener {
    final ReadLightActivity activity;

    ColorSixClickListener(ReadLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shows the brightness bar again, so picking a swatch brings back a bar that had been
        // hidden.
        activity.showSeekbar();
        // Reload colours first so the background and labels use current values rather than stale
        // fields.
        activity.loadColors();
        // colorSix is the value loadColors has just read, so a colour changed in the editor shows
        // at once.
        activity.rlReadLightBg.setBackgroundColor(activity.colorSix);
        // Only the chosen label gets the fixed chosen colour; the other labels draw their text in
        // their own colour, so each one previews its swatch.
        activity.tvColor6.setText(activity.getResources().getString(R.string.choosen));
        activity.tvColor6.setTextColor(activity.getResources().getColor(R.color.choosen_color));
        activity.tvColor2.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor2.setTextColor(activity.colorTwo);
        activity.tvColor3.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor3.setTextColor(activity.colorThree);
        activity.tvColor4.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor4.setTextColor(activity.colorFour);
        activity.tvColor5.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor5.setTextColor(activity.colorFive);
        // All other labels revert to unchosen text drawn in their own colour.
        activity.tvColor1.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor1.setTextColor(activity.colorOne);
        // Stores index 6, which also picks the brightness key below.
        SharedPrefsUtils.save(activity, "choosen_color", 6);
        // Each colour keeps its own brightness under "brightness_progress_of_color_N", defaulting
        // to 60.
        activity.sbBrightness.setProgress(SharedPrefsUtils.getInt(activity, "brightness_progress_of_color_6", 60));
    }
}
