/*
 * Robolectric tests of the reading-light screen. They cover the colour it opens with and
 * per-colour brightness saved and restored as swatches change. They also cover the vertical
 * brightness bar, the bar hiding itself, and closing. Saved values are checked in the same
 * "config" preferences the app writes.
 */
package com.hd.fly.torch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.hd.fly.torch.FreshPrefs;
import com.hd.fly.torch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadLightActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences config = app.getSharedPreferences("config", Context.MODE_PRIVATE);
    private ReadLightActivity activity;

    @Before
    public void setUp() throws Exception {
        // Reset before the activity is built, so it caches this test's preferences.
        FreshPrefs.reset();
        activity = Robolectric.buildActivity(ReadLightActivity.class).setup().get();
    }

    private float windowBrightness() {
        // Window brightness is progress / 100: progress 60 gives 0.6.
        return activity.getWindow().getAttributes().screenBrightness;
    }

    private int background() {
        // setBackgroundColor gives the view a ColorDrawable, so its colour can be read back.
        return ((ColorDrawable) activity.rlReadLightBg.getBackground()).getColor();
    }

    @Test
    public void mainScreenOpensLastColourAtItsBrightness() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ivRead.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadLightActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(ReadLightActivity.class, next).setup().get();

        // With nothing saved, colour 6 is chosen at its default brightness of 60.
        assertEquals(app.getColor(R.color.white_alpha), background());
        assertEquals(0.6f, windowBrightness(), 0.001f);
        assertEquals(app.getString(R.string.choosen), activity.tvColor6.getText().toString());
        assertEquals(app.getColor(R.color.choosen_color), activity.tvColor6.getCurrentTextColor());
        assertEquals(app.getString(R.string.unchoosen), activity.tvColor1.getText().toString());
        assertEquals(app.getColor(R.color.red_alpha), activity.tvColor1.getCurrentTextColor());
    }

    @Test
    public void swatchRepaintsSavesChoiceAndRestoresItsOwnBrightness() {
        activity.tvColor2.performClick();
        assertEquals(activity.colorTwo, background());
        assertEquals(2, config.getInt("choosen_color", 0));
        assertEquals(app.getString(R.string.choosen), activity.tvColor2.getText().toString());
        assertEquals(app.getString(R.string.unchoosen), activity.tvColor6.getText().toString());
        // Saved under colour 2's key, because 2 is the current choice.
        activity.sbBrightness.setProgress(30);

        activity.tvColor6.performClick();
        assertEquals(app.getColor(R.color.white_alpha), background());
        assertEquals(6, config.getInt("choosen_color", 0));
        // Colour 6 keeps its own 60, not colour 2's 30.
        assertEquals(0.6f, windowBrightness(), 0.001f);

        activity.tvColor2.performClick();
        assertEquals(0.3f, windowBrightness(), 0.001f);
    }

    @Test
    public void draggingVerticalBarSetsAndSavesBrightness() {
        assertTrue(activity.sbBrightness.getHeight() > 0);
        // A touch a quarter of the way down is three quarters of the way up, which is progress 75,
        // and it is saved under colour 6's key.
        float y = activity.sbBrightness.getHeight() / 4f;
        activity.sbBrightness.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals(75, activity.sbBrightness.getProgress());
        assertEquals(0.75f, windowBrightness(), 0.001f);
        assertEquals(75, config.getInt("brightness_progress_of_color_6", 0));
    }

    @Test
    public void barHidesAfterEightSecondsAndReturnsOnTouchOrSwatch() {
        // After 9 s the hide and its fade are done and the bar is GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, activity.llSeekbar.getVisibility());
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, activity.llSeekbar.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, activity.llSeekbar.getVisibility());
        activity.tvColor6.performClick();
        assertEquals(View.VISIBLE, activity.llSeekbar.getVisibility());

        activity.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brightnessOfUnknownChoiceIsNotSaved() {
        // commit writes the choice before the next line runs, so the brightness change below sees
        // choice 9.
        config.edit().putInt("choosen_color", 9).commit();
        activity.sbBrightness.setProgress(40);
        assertEquals(0.4f, windowBrightness(), 0.001f);
        for (int i = 1; i <= 5; i++) {
            // Choice 9 has no key of its own, so none of colours 1 to 5 is written, and colour 6
            // keeps the 60 it already had.
            assertFalse(config.contains("brightness_progress_of_color_" + i));
        }
        assertEquals(60, config.getInt("brightness_progress_of_color_6", 0));
    }
}
