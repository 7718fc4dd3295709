/*
 * Eye-protection switch handler. Switching on shows the brightness panel, sets manual brightness
 * at a fixed level, saves the state and logs an event. Switching off hides the panel, restores
 * automatic brightness and saves the state.
 */
package com.hd.fly.torch.activity;

import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import com.hd.fly.torch.utils.BrightnessUtils;
import com.hd.fly.torch.utils.SharedPrefsUtils;
import com.hd.fly.torch.utils.UmengEventUtils;

class EyesProtectionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final EyesProtectionActivity activity;

    EyesProtectionSwitchListener(EyesProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.rlBrightness.setVisibility(View.VISIBLE);
            // Manual mode is set before the fixed level; the off branch sets automatic instead.
            BrightnessUtils.setBrightnessMode(activity, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // Each time the switch turns on, the level is reset to 60, which shows as 60 * 100 /
            // 255 = 23 %.
            activity.brightness = 60;
            activity.sbBrightness.setProgress(activity.brightness);
            activity.tvLevel.setText(activity.brightness * 100 / 255 + " %");
            // Applied here as well as through the seek bar, so the level takes effect even if
            // setProgress does not fire the listener.
            BrightnessUtils.setSystemBrightness(activity, activity.brightness);
            // Stored under "protection_switch_whether_open"; the off branch writes false to the
            // same key.
            SharedPrefsUtils.save(activity, "protection_switch_whether_open", true);
            UmengEventUtils.logEvent(activity, "EyesProtectionActivity", "switch", "protection_open");
        } else {
            // INVISIBLE keeps the panel's layout space, so the screen does not shift when the
            // switch is toggled.
            activity.rlBrightness.setVisibility(View.INVISIBLE);
            BrightnessUtils.setBrightnessMode(activity, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            SharedPrefsUtils.save(activity, "protection_switch_whether_open", false);
        }
    }
}
