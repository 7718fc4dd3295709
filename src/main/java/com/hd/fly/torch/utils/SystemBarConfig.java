/*
 * Reads the system bar sizes once, in the constructor. These are the status bar height, the
 * navigation bar's height and width, whether a navigation bar exists and whether it sits at the
 * bottom. The getters only return these final values, so the object describes the configuration it
 * was built in. A missing system resource gives 0 or false rather than an error.
 */
package com.hd.fly.torch.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The device's system bar sizes and navigation bar placement, read from the system's resources.
 */
class SystemBarConfig {

    private final int statusBarHeight;
    private final int navigationBarHeight;
    private final int navigationBarWidth;
    private final boolean hasNavigationBar;
    private final boolean navigationAtBottom;

    /**
     * The sizes are the same whether or not the bars are translucent.
     */
    SystemBarConfig(Activity activity, boolean translucentStatus, boolean translucentNav) {
        Resources res = activity.getResources();
        Configuration config = res.getConfiguration();
        statusBarHeight = getDimension(res, "status_bar_height");
        navigationBarHeight = getDimension(res, "navigation_bar_height");
        navigationBarWidth = getDimension(res, "navigation_bar_width");
        // The bar moves to the side only on a small screen held in landscape.
        navigationAtBottom = config.smallestScreenWidthDp >= 600
                || config.orientation == Configuration.ORIENTATION_PORTRAIT;

        // Without the boolean resource, id is 0, so the bar counts as absent unless the property
        // below says otherwise.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean showNavigationBar = id != 0 && res.getBoolean(id);
        // The emulator's qemu.hw.mainkeys overrides the resource: "1" means hardware keys.
        if ("1".equals(SystemBarTint.mainKeysProp)) {
            showNavigationBar = false;
        } else if ("0".equals(SystemBarTint.mainKeysProp)) {
            showNavigationBar = true;
        }
        hasNavigationBar = showNavigationBar;
    }

    /**
     * The size in pixels of the "android" dimension named, or 0 where there is none.
     */
    private static int getDimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which is why 0 is checked before asking for
        // the size.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    boolean hasNavigationBar() {
        return hasNavigationBar;
    }

    boolean isNavigationAtBottom() {
        return navigationAtBottom;
    }

    int getStatusBarHeight() {
        return statusBarHeight;
    }

    int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    int getNavigationBarWidth() {
        return navigationBarWidth;
    }
}
