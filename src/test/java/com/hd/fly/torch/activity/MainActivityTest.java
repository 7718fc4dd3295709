/*
 * Robolectric tests of the main screen: the launcher entry and its kept-on window, the torch
 * switch, and the SOS and strobe modes that run on worker threads. They also cover the
 * missing-permission and busy-camera toasts, pressing back twice to exit, and cleanup on leaving.
 * Static mode fields are reset before each test and worker threads are stopped after it, because
 * both outlive a single activity.
 */
package com.hd.fly.torch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hd.fly.torch.FreshPrefs;
import com.hd.fly.torch.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        FreshPrefs.reset();
        // torchMode, frequency and switchOn are static, so a value left by an earlier test would
        // carry over. Torch mode, frequency 3 and off are the starting state that the tests assert
        // against.
        MainActivity.torchMode = 1;
        MainActivity.frequency = 3;
        MainActivity.switchOn = false;
    }

    @After
    public void stopThreads() throws Exception {
        // Worker threads keep toggling the camera. Interrupting and joining them, up to 5 s each,
        // keeps them from acting during the next test.
        for (Thread thread : new Thread[]{activity.morseThread, activity.strobeThread}) {
            if (thread != null) {
                thread.interrupt();
                thread.join(5000);
            }
        }
    }

    private void start(boolean cameraGranted) {
        // Permission is granted before the activity is built, so its checks see it from the start.
        if (cameraGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int iconOf(ImageView view) {
        // Icons are compared by the resource id each drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running delayed posts such as the bar's hide and the
        // end of the back-press window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the worker thread to turn the torch on or off. */
    private boolean waitForFlash(String mode) throws InterruptedException {
        // Up to 300 polls 10 ms apart, about 3 s. activity.camera is reread each time because the
        // worker may have opened a new one.
        for (int i = 0; i < 300; i++) {
            Camera camera = activity.camera;
            if (camera != null && mode.equals(camera.getParameters().getFlashMode())) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Test
    public void launcherOpensMainScreenKeptOnInTorchMode() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(1, MainActivity.torchMode);
        // The three mode icons are compared by raw resource id.
        assertEquals(0x7f030016, iconOf(activity.ivTorch));
        assertEquals(0x7f030015, iconOf(activity.ivSos));
        assertEquals(0x7f030019, iconOf(activity.ivWarning));
    }

    @Test
    public void switchTurnsTorchOnThenOffAndReleasesCamera() {
        start(true);
        // The click runs on the test thread, so the camera is already open when performClick
        // returns.
        activity.ivSwitch.performClick();
        Camera camera = activity.camera;
        assertNotNull(camera);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.switch_green, iconOf(activity.ivSwitch));

        activity.ivSwitch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        // Turning off must both release the camera and clear the field.
        assertTrue(shadowOf(camera).isReleased());
        assertNull(activity.camera);
        assertEquals(R.drawable.switch_off, iconOf(activity.ivSwitch));
    }

    @Test
    public void sosFlashesFromWorkerThreadUntilSwitchedOff() throws Exception {
        start(true);
        activity.ivSos.performClick();
        assertEquals(2, MainActivity.torchMode);
        assertEquals(0x7f030014, iconOf(activity.ivSos));
        assertEquals(0x7f030017, iconOf(activity.ivTorch));
        assertTrue(activity.morseThread.isAlive());
        // The flash comes from morseThread, so the test polls rather than checking at once.
        assertTrue(waitForFlash(Camera.Parameters.FLASH_MODE_TORCH));

        activity.ivSwitch.performClick();
        // The switch ends SOS; join gives the thread 2 s to leave its loop.
        activity.morseThread.join(2000);
        assertFalse(activity.morseThread.isAlive());
        assertFalse(MainActivity.switchOn);
    }

    @Test
    public void strobeShowsFrequencyBarThatFadesAndReturnsOnTouch() {
        start(true);
        activity.ivWarning.performClick();
        assertEquals(3, MainActivity.torchMode);
        assertEquals(0x7f030018, iconOf(activity.ivWarning));
        assertTrue(activity.strobeThread.isAlive());
        assertEquals(View.VISIBLE, activity.rlSeekbar.getVisibility());

        // The bar is still up 7 s after the click and gone by 9 s, so its hide and fade finish
        // between the two checks.
        idle(7000);
        assertEquals(View.VISIBLE, activity.rlSeekbar.getVisibility());
        idle(2000);
        assertEquals(View.INVISIBLE, activity.rlSeekbar.getVisibility());

        // In strobe mode a touch anywhere on the activity shows the bar again.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, activity.rlSeekbar.getVisibility());

        // Progress goes straight into the static frequency, and the label shows it with HZ; 0 is
        // shown as 0.5 HZ rather than 0.
        activity.sbFrequency.setProgress(5);
        assertEquals(5, MainActivity.frequency);
        assertEquals("5 HZ", activity.tvFrequency.getText().toString());
        activity.sbFrequency.setProgress(0);
        assertEquals("0.5 HZ", activity.tvFrequency.getText().toString());
    }

    @Test
    public void touchOutsideStrobeModeLeavesBarHidden() {
        start(true);
        // In torch mode the same touch leaves the bar INVISIBLE.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.INVISIBLE, activity.rlSeekbar.getVisibility());
    }

    @Test
    public void refusedCameraPermissionShowsToastAndOpensNoCamera() {
        start(false);
        activity.ivSwitch.performClick();
        // idle(0) runs whatever is queued on the main looper, so the toast is shown without moving
        // the clock.
        idle(0);
        assertEquals("需要摄像头权限，请在权限设置中开启！", ShadowToast.getTextOfLatestToast());
        assertNull(activity.camera);
    }

    /**
     * Shadow whose Camera.open throws. The test expects the activity to catch it, show a toast and
     * leave camera null.
     */
    @Implements(Camera.class)
    public static class BusyCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void busyCameraShowsToast() {
        start(true);
        activity.ivSwitch.performClick();
        idle(0);
        assertEquals("相机已被占用，无法启用闪光灯", ShadowToast.getTextOfLatestToast());
        assertNull(activity.camera);
    }

    @Test
    public void secondBackWithinTwoSecondsFinishes() {
        start(false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows a toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2.1 s the first press has expired, so this press opens a new window instead of
        // exiting; the next press, 1 s later, falls inside that window and finishes.
        idle(2100);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        idle(1000);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWhileSosRunsStopsThreadAndReleasesCamera() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.ivSos.performClick();
        assertTrue(waitForFlash(Camera.Parameters.FLASH_MODE_TORCH));
        Camera camera = activity.camera;

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Two quick presses finish the activity. The controller then runs the rest of the
        // lifecycle, which must stop SOS and release the camera opened before.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        controller.pause().stop().destroy();
        activity.morseThread.join(2000);
        assertFalse(activity.morseThread.isAlive());
        assertTrue(shadowOf(camera).isReleased());
        assertNull(activity.camera);
        assertFalse(MainActivity.switchOn);
    }

    /** Counts the torch's on-to-off changes over the time given. */
    private int countBlinks(long millis) throws InterruptedException {
        int blinks = 0;
        // Starting from on means a torch already off at the first sample counts as one blink.
        boolean on = true;
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            boolean now = Camera.Parameters.FLASH_MODE_TORCH.equals(
                    activity.camera.getParameters().getFlashMode());
            if (on && !now) {
                blinks++;
            }
            on = now;
            // Sampling every 5 ms is far shorter than the 100 ms phases measured below, so no
            // phase is missed.
            Thread.sleep(5);
        }
        return blinks;
    }

    @Test
    public void strobePeriodFollowsFrequencyAndIsSlowestAtZero() throws Exception {
        start(true);
        MainActivity.frequency = 0;
        // Frequency is set before the click, so the first cycle already uses 1800 ms phases.
        activity.ivWarning.performClick();
        assertTrue(waitForFlash(Camera.Parameters.FLASH_MODE_TORCH));
        // 1800 ms on, then 1800 ms off
        assertEquals(0, countBlinks(1200));

        MainActivity.frequency = 5;
        // frequency is reread only at the start of a cycle, so the test waits through the current
        // slow off phase and the next on before counting.
        assertTrue(waitForFlash(Camera.Parameters.FLASH_MODE_OFF));
        assertTrue(waitForFlash(Camera.Parameters.FLASH_MODE_TORCH));
        // 100 ms on, 100 ms off: five blinks a second
        int blinks = countBlinks(1000);
        // Five blinks are expected; one either way allows for sampling and thread timing.
        assertTrue("blinks: " + blinks, blinks >= 4 && blinks <= 6);
    }
}
