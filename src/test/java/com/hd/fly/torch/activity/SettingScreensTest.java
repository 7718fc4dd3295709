/*
 * Robolectric tests of the settings screen and the screens it opens. They cover navigation, and
 * the colour editor and its picker dialog through to the reading light. They also cover the
 * eye-protection switch writing system brightness, the write-settings permission page, and the
 * about screen's feedback links. The last test checks the tinted status bar of secondary screens.
 */
package com.hd.fly.torch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.hd.fly.torch.FreshPrefs;
import com.hd.fly.torch.R;
import com.hd.fly.torch.view.ColorPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
    private final ContentResolver resolver = app.getContentResolver();

    @Before
    public void setUp() throws Exception {
        FreshPrefs.reset();
    }

    private static String startedClass(android.app.Activity activity) {
        // Takes the next intent the activity started. Each call consumes one, so the checks must
        // follow click order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(), startedClass(main));

        // A started intent is only recorded, not run, so the settings screen is built here
        // directly.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.ivEditReadLight.performClick();
        assertEquals(EditReadingLightActivity.class.getName(), startedClass(settings));
        settings.ivEyesProtection.performClick();
        assertEquals(EyesProtectionActivity.class.getName(), startedClass(settings));
        settings.ivAboutUs.performClick();
        assertEquals(AboutUsActivity.class.getName(), startedClass(settings));
        settings.tvBack.performClick();
        assertTrue(settings.isFinishing());
    }

    /** Opens swatch 1's picker and returns its hue strip and confirm button. */
    private View[] openPicker(EditReadingLightActivity editor) {
        editor.tvColorPicker1.performClick();
        // Runs anything the click queued on the main looper before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorPickerDialog);
        assertTrue(dialog.isShowing());
        // The picker's content is a vertical layout whose first child is the hue strip and whose
        // second is the confirm button.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        return new View[]{layout.getChildAt(0), layout.getChildAt(1)};
    }

    @Test
    public void pickedColourRecoloursSwatchAndReachesReadingLight() {
        EditReadingLightActivity editor =
                Robolectric.buildActivity(EditReadingLightActivity.class).setup().get();
        int red = app.getColor(R.color.red_alpha);
        // Swatch 1 starts in red_alpha, which is also the colour the picker opens with.
        assertEquals(red, editor.tvColorPicker1.getCurrentTextColor());

        // confirmed untouched, the picker hands back the swatch's own colour
        openPicker(editor)[1].performClick();
        assertEquals(red, config.getInt("color_1", 0));

        View[] picker = openPicker(editor);
        assertTrue(picker[0].getWidth() > 0);
        picker[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                picker[0].getWidth() * 2 / 3f, 5, 0));
        picker[1].performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        int blue = Color.argb(Color.alpha(red), 0, 0, 255);
        assertEquals(blue, editor.tvColorPicker1.getCurrentTextColor());
        assertEquals(blue, config.getInt("color_1", 0));

        // A new reading-light screen reads color_1 from preferences, so both its first swatch and
        // its background use the new blue.
        ReadLightActivity light = Robolectric.buildActivity(ReadLightActivity.class).setup().get();
        assertEquals(blue, light.tvColor1.getCurrentTextColor());
        light.tvColor1.performClick();
        assertEquals(blue, ((ColorDrawable) light.rlReadLightBg.getBackground()).getColor());

        editor.tvBack.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cancelledPickerChangesNothing() {
        EditReadingLightActivity editor =
                Robolectric.buildActivity(EditReadingLightActivity.class).setup().get();
        View[] picker = openPicker(editor);
        // A touch at x 1 changes the dialog's colour. Cancel bypasses the button, so the listener
        // never runs and nothing is saved.
        picker[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 5, 0));
        ShadowDialog.getLatestDialog().cancel();
        assertEquals(app.getColor(R.color.red_alpha), editor.tvColorPicker1.getCurrentTextColor());
        assertFalse(config.contains("color_1"));
    }

    @Test
    public void eyeProtectionSwitchAndBarDriveSystemBrightness() throws Exception {
        EyesProtectionActivity eyes =
                Robolectric.buildActivity(EyesProtectionActivity.class).setup().get();
        assertEquals(View.INVISIBLE, eyes.rlBrightness.getVisibility());

        // Turning the switch on shows the bar, sets manual brightness mode and writes 60 as the
        // system brightness.
        eyes.cbProtectionSwitch.performClick();
        assertEquals(View.VISIBLE, eyes.rlBrightness.getVisibility());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(60, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));

        // The bar writes system brightness directly, and 128 is shown as 50 %.
        eyes.sbBrightness.setProgress(128);
        assertEquals(128, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals("50 %", eyes.tvLevel.getText().toString());

        eyes.cbProtectionSwitch.performClick();
        assertEquals(View.INVISIBLE, eyes.rlBrightness.getVisibility());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));

        // Resetting the cache makes the new screen read this application's preferences. The switch
        // comes back off and the bar comes back at its last value, 128.
        FreshPrefs.reset();
        eyes = Robolectric.buildActivity(EyesProtectionActivity.class).setup().get();
        assertFalse(eyes.cbProtectionSwitch.isChecked());
        assertEquals(128, eyes.sbBrightness.getProgress());
    }

    @Test
    public void withoutWriteSettingsEveryResumeOpensSystemPage() {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // With the write-settings app op denied, resume sends the user to the system page for this
        // package and shows a toast.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        EyesProtectionActivity eyes =
                Robolectric.buildActivity(EyesProtectionActivity.class).setup().get();
        Intent next = shadowOf(eyes).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());
        assertEquals("package:" + app.getPackageName(), next.getDataString());
        assertEquals("请打开所需系统权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withWriteSettingsResumeOpensNothing() {
        EyesProtectionActivity eyes =
                Robolectric.buildActivity(EyesProtectionActivity.class).setup().get();
        // With the op allowed, resume starts no activity.
        assertNull(shadowOf(eyes).getNextStartedActivity());
    }

    @Test
    public void aboutFeedbackArrowAndTextReachFeedbackAgent() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.advicePic.performClick();
        about.adviceTv.performClick();
        int starts = 0;
        // Each feedback start shows up as a log entry under the tag FeedbackAgent, so the two
        // clicks, arrow and text, must log two.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FeedbackAgent")) {
            if ("startFeedbackActivity".equals(item.msg)) {
                starts++;
            }
        }
        assertEquals(2, starts);
        about.tvBack.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void secondaryScreenTintsStatusBar() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int flags = settings.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        int height = app.getResources().getDimensionPixelSize(app.getResources()
                .getIdentifier("status_bar_height", "dimen", "android"));
        // A positive height shows the framework dimension exists, so the tint height check below
        // is meaningful.
        assertTrue(height > 0);

        ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
        // The tint view is the decor's last child, sized to the status bar height and coloured
        // colorPrimaryDark.
        View tint = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(height, tint.getLayoutParams().height);
        assertEquals(View.VISIBLE, tint.getVisibility());
        assertEquals(app.getColor(R.color.colorPrimaryDark),
                ((ColorDrawable) tint.getBackground()).getColor());
    }
}
