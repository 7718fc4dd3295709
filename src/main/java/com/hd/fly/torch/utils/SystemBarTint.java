/*
 * Adds tinted views behind translucent system bars. The constructor takes translucency from the
 * theme attributes and window flags on KitKat and above, builds a SystemBarConfig for bar sizes
 * and positions, drops navigation tinting when the device has no navigation bar, and then adds a
 * status-bar view and/or a navigation-bar view to the decor view, both hidden. setTintVisible and
 * setTintResource act only on the status-bar view. A static block reads the qemu.hw.mainkeys
 * system property through reflection into mainKeysProp.
 */
package com.hd.fly.torch.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class SystemBarTint {

    /**
     * Supplies bar heights, the navigation bar's width and whether it sits at the bottom.
     */
    private final SystemBarConfig config;

    /**
     * When false, statusBarView is never created, so every use of it is guarded by this flag.
     */
    private boolean translucentStatus;
    private boolean translucentNav;

    private View statusBarView;
    private View navBarView;

    private boolean tintVisible;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SystemBarTint(Activity activity) {

        Window win = activity.getWindow();
        ViewGroup decorView = (ViewGroup) win.getDecorView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Indices 0 and 1 below follow the order of attributes in this array.
            TypedArray a = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                translucentStatus = a.getBoolean(0, false);
                translucentNav = a.getBoolean(1, false);
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                a.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            final int statusFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            final int navFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            // Either the theme or the window flag is enough; a theme value of false with
            // FLAG_TRANSLUCENT_STATUS set still counts as translucent.
            if ((winParams.flags & statusFlag) != 0) {
                translucentStatus = true;
            }
            if ((winParams.flags & navFlag) != 0) {
                translucentNav = true;
            }
        }

        // The config is built with translucentNav before it may be cleared below, so it sees the
        // original value.
        config = new SystemBarConfig(activity, translucentStatus, translucentNav);
        if (!config.hasNavigationBar()) {
            // no navigation bar on this device
            translucentNav = false;
        }

        // The status view is added first and reads translucentNav, which is already false when the
        // device has no navigation bar.
        if (translucentStatus) {
            addStatusBarView(activity, decorView);
        }

        if (translucentNav) {
            addNavBarView(activity, decorView);
        }
    }

    private void addStatusBarView(Context context, ViewGroup decorView) {
        statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        // With the navigation bar on the right, e.g. a phone in landscape, the status view ends
        // that bar's width short of the right edge so the two do not overlap.
        if (translucentNav && !config.isNavigationAtBottom()) {
            // nav bar on the right side, leave room for it to avoid overlap
            params.rightMargin = config.getNavigationBarWidth();
        }
        statusBarView.setLayoutParams(params);

        // 0x99000000 is black at alpha 0x99 (153/255, about 60%).
        statusBarView.setBackgroundColor(0x99000000);

        // It stays GONE until setTintVisible(true) is called.
        statusBarView.setVisibility(View.GONE);
        decorView.addView(statusBarView);
    }

    private void addNavBarView(Context context, ViewGroup decorView) {
        navBarView = new View(context);
        FrameLayout.LayoutParams params;
        // At the bottom the view is full width and bar height; otherwise it is bar width, full
        // height and pinned right.
        if (config.isNavigationAtBottom()) {

            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    config.getNavigationBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(
                    config.getNavigationBarWidth(),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }

        navBarView.setLayoutParams(params);
        // Same colour as the status view; setTintResource does not change this view.
        navBarView.setBackgroundColor(0x99000000);
        // setTintVisible does not change this view, so it stays GONE.
        navBarView.setVisibility(View.GONE);

        decorView.addView(navBarView);
    }

    public void setTintResource(int res) {
        // The guard matters because statusBarView is null when the status bar is not translucent.
        if (translucentStatus) {
            statusBarView.setBackgroundResource(res);
        }
    }

    public void setTintVisible(boolean applied) {
        // The requested state is recorded even when there is no status view to show.
        tintVisible = applied;
        if (translucentStatus) {
            statusBarView.setVisibility(applied ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Value of the qemu.hw.mainkeys property, or null below KitKat or when the reflective read
     * fails.
     */
    static String mainKeysProp;

    static {
        // android.os.SystemProperties is a hidden platform class, so it is reached through
        // reflection; any Throwable, including a missing class or method, leaves the value null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) try {
            Method method = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            // get is static, so the receiver passed to invoke is null.
            mainKeysProp = (String) method.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable t) {
            mainKeysProp = null;
        }
    }
}
