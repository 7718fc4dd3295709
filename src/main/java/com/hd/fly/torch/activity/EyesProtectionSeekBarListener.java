/*
 * Seek bar listener on the eye-protection screen that applies each new progress value as the
 * system brightness, shows it as a percentage, and saves it.
 */
package com.hd.fly.torch.activity;

import android.widget.SeekBar;
import com.hd.fly.torch.utils.BrightnessUtils;
import com.hd.fly.torch.utils.SharedPrefsUtils;

class EyesProtectionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EyesProtectionActivity activity;

    EyesProtectionSeekBarListener(EyesProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
        // Runs for every change, whether from the user or from setProgress, since fromuser is not
        // checked.
        activity.brightness = progress;
        // Integer percentage of 255, truncated: progress 60 gives 6000 / 255 = 23 %.
        activity.tvLevel.setText(progress * 100 / 255 + " %");
        BrightnessUtils.setSystemBrightness(activity, activity.brightness);
        // Saved under "protection_brightness_progress" on every step of a drag.
        SharedPrefsUtils.save(activity, "protection_brightness_progress", progress);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
