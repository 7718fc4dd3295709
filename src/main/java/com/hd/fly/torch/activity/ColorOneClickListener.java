/*
 * Handles a tap on the first swatch of ReadLightActivity. It paints the background with colour
 * one, marks swatch one as chosen and resets the other five to the unchosen text in their own
 * colours. It then saves the choice and moves the slider to the brightness stored for this colour.
 */
package com.hd.fly.torch.activity;

import android.view.View;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.SharedPrefsUtils;

class ColorOneClickListener implements View.OnClickListener {
    final ReadLightActivity activity;

    ColorOneClickListener(ReadLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows the slider again and restarts its 8 second hide countdown.
        activity.showSeekbar();
        activity.rlReadLightBg.setBackgroundColor(activity.colorOne);

        activity.tvColor1.setText(activity.getResources().getString(R.string.choosen));
        activity.tvColor1.setTextColor(activity.getResources().getColor(R.color.choosen_color));

        activity.tvColor2.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor2.setTextColor(activity.colorTwo);

        activity.tvColor3.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor3.setTextColor(activity.colorThree);

        activity.tvColor4.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor4.setTextColor(activity.colorFour);

        activity.tvColor5.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor5.setTextColor(activity.colorFive);

        activity.tvColor6.setText(activity.getResources().getString(R.string.unchoosen));
        activity.tvColor6.setTextColor(activity.colorSix);

        // Save the choice before setProgress. The progress callback in BrightnessSeekListener
        // stores the value under whichever swatch is saved as chosen. If the swatch has no stored
        // brightness, 60 is used.
        SharedPrefsUtils.saveInt(activity, "choosen_color", 1);
        activity.sbBrightness.setProgress(SharedPrefsUtils.getInt(activity, "brightness_progress_of_color_1", 60));
    }
}
