/*
 * Follows the brightness slider of ReadLightActivity. Each progress change sets the window
 * brightness, then stores the progress under a key for the swatch currently saved as chosen, so
 * each of the six colours keeps its own brightness.
 */
package com.hd.fly.torch.activity;

import android.widget.SeekBar;

import com.hd.fly.torch.utils.BrightnessUtils;
import com.hd.fly.torch.utils.SharedPrefsUtils;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ReadLightActivity activity;

    BrightnessSeekListener(ReadLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is scaled by one hundredth, so a progress of 60 becomes a window brightness of
        // 0.6.
        BrightnessUtils.setWindowBrightness(activity, progress / 100f);
        // fromUser is not checked, so progress set in code by the colour listeners is also stored
        // here. The chosen swatch defaults to 6 when none is saved, and a stored value outside 1
        // to 6 matches no case, so nothing is stored.
        int choosenColor = SharedPrefsUtils.getInt(activity, "choosen_color", 6);
        switch (choosenColor) {
            case 1:
                SharedPrefsUtils.saveInt(activity, "brightness_progress_of_color_1", progress);
                break;
            case 2:
                SharedPrefsUtils.saveInt(activity, "brightness_progress_of_color_2", progress);
                break;
            case 3:
                SharedPrefsUtils.saveInt(activity, "brightness_progress_of_color_3", progress);
                break;
            case 4:
                SharedPrefsUtils.saveInt(activity, "brightness_progress_of_color_4", progress);
                break;
            case 5:
                SharedPrefsUtils.saveInt(activity, "brightness_progress_of_color_5", progress);
                break;
            case 6:
                SharedPrefsUtils.saveInt(activity, "brightness_progress_of_color_6", progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
