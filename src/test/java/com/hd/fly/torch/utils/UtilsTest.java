/*
 * Robolectric tests for two utilities. One checks that SharedPrefsUtils.save writes Integer and
 * Boolean values into the "config" preferences file but leaves the String out. The others check
 * that SystemBarConfig reads bar sizes and placement from an activity built by Robolectric under
 * different device qualifiers. The configOf helper gives each test a fully set-up activity, and
 * tearDown clears the static SystemBarTint.mainKeysProp so one test's override cannot leak into
 * the next.
 */
package com.hd.fly.torch.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.hd.fly.torch.FreshPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Only mainKeysPropertyOverridesShowNavigationBar sets this field, but it is static, so it
        // is reset after every test.
        SystemBarTint.mainKeysProp = null;
    }

    @Test
    public void saveStoresByType() throws Exception {
        FreshPrefs.reset();
        SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPrefsUtils.save(app, "number", Integer.valueOf(7));
        SharedPrefsUtils.save(app, "flag", Boolean.TRUE);
        SharedPrefsUtils.save(app, "text", "seven");
        assertEquals(7, config.getInt("number", 0));
        assertTrue(config.getBoolean("flag", false));
        // The test expects a String argument to write nothing under "text", while the Integer and
        // Boolean above are stored as int and boolean.
        assertFalse(config.contains("text"));
    }

    private SystemBarConfig configOf(Class<? extends Activity> type) {
        // setup() drives the activity through create, start and resume before SystemBarConfig
        // reads it, so window and resources are ready; both flags are passed as true.
        return new SystemBarConfig(Robolectric.buildActivity(type).setup().get(), true, true);
    }

    @Test
    public void navigationBarAtBottomInPortrait() {
        SystemBarConfig config = configOf(Activity.class);
        assertTrue(config.isNavigationAtBottom());
        assertTrue(config.getStatusBarHeight() > 0);
        assertTrue(config.getNavigationBarHeight() > 0);
    }

    @Test
    @Config(qualifiers = "land")
    public void navigationBarAtSideOnSmallScreenInLandscape() {
        // A plain landscape qualifier gives a small screen, where the bar is expected on the side.
        assertFalse(configOf(Activity.class).isNavigationAtBottom());
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void navigationBarAtBottomOnLargeScreenInLandscape() {
        // With a smallest width of 600dp the bar is expected to stay at the bottom even in
        // landscape.
        assertTrue(configOf(Activity.class).isNavigationAtBottom());
    }

    @Test
    public void mainKeysPropertyOverridesShowNavigationBar() {
        // The shown results pin the mapping: "0" yields a navigation bar and "1" yields none.
        SystemBarTint.mainKeysProp = "0";
        assertTrue(configOf(Activity.class).hasNavigationBar());
        SystemBarTint.mainKeysProp = "1";
        assertFalse(configOf(Activity.class).hasNavigationBar());
    }

    /** An activity whose system resources name no bar sizes. */
    public static class NoBarResources extends Activity {
        @Override
        public Resources getResources() {
            Resources res = super.getResources();
            // Every name lookup answers 0 (no such resource), while assets, metrics and
            // configuration stay those of the real activity.
            return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                @Override
                public int getIdentifier(String name, String defType, String defPackage) {
                    return 0;
                }
            };
        }
    }

    @Test
    public void missingResourcesGiveZeroSizesAndNoNavigationBar() {
        SystemBarConfig config = configOf(NoBarResources.class);
        // With no resource ids found, each size falls back to 0, and hasNavigationBar is false.
        assertEquals(0, config.getStatusBarHeight());
        assertEquals(0, config.getNavigationBarHeight());
        assertEquals(0, config.getNavigationBarWidth());
        assertFalse(config.hasNavigationBar());
    }
}
