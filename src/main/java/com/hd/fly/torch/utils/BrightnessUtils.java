/*
 * Static brightness helpers. setWindowBrightness changes only the given activity's window through
 * its layout parameters, while setSystemBrightness and setBrightnessMode write the global system
 * settings, which needs write-settings permission.
 */
package com.hd.fly.torch.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessUtils {

    /**
     * 调节窗口亮度
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        final Window window = activity.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // screenBrightness is a 0–1 fraction, and the change applies only once the attributes are
        // set back on the window.
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }
    /**
     * progress is written unchanged to SCREEN_BRIGHTNESS, which uses 0–255; the mode is then set
     * to manual so automatic brightness does not override the value.
     */
    public static void setSystemBrightness(Context context, int progress) {

        //写入系统亮度后，再切换为手动亮度模式
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, progress);
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public static void setBrightnessMode(Context context, int mode) {
        // mode is SCREEN_BRIGHTNESS_MODE_MANUAL or SCREEN_BRIGHTNESS_MODE_AUTOMATIC.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
    }
}
