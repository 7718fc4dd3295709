/*
 * Main power switch handler. It flips the static switchOn flag and the switch icon. Depending on
 * the static torchMode, it either opens the camera, starts a Morse or strobe worker thread, or
 * stops that worker, turns the torch off and releases the camera. A click event is logged either
 * way.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.UmengEventUtils;

class MainSwitchClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainSwitchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // switchOn and torchMode are static, so their state is shared across MainActivity
        // instances and outlives any one of them.
        if (!MainActivity.switchOn) {
            MainActivity.switchOn = true;
            activity.ivSwitch.setImageResource(R.drawable.switch_green);
            // Mode 1 is a steady light, 2 runs the Morse task, 3 runs the strobe task; other values
            // only flip the flag and icon.
            switch (MainActivity.torchMode) {
                case 1:
                    activity.openCamera();
                    break;
                case 2:
                    // Each switch-on makes a new Thread because a started Thread cannot be started
                    // again; the same morseTask Runnable is reused.
                    activity.morseThread = new Thread(activity.morseTask);
                    activity.morseThread.start();
                    break;
                case 3:
                    activity.strobeThread = new Thread(activity.strobeTask);
                    activity.strobeThread.start();
                    break;
            }
        } else {
            MainActivity.switchOn = false;
            activity.ivSwitch.setImageResource(R.drawable.switch_off);
            // When turning off, torchMode selects which worker to interrupt; any other mode only
            // changes the flag and the icon.
            switch (MainActivity.torchMode) {
                case 1:
                    activity.turnOffTorch();
                    // The null check covers a camera that never opened; nulling the field lets the
                    // next open start fresh.
                    if (activity.camera != null) {
                        activity.camera.release();
                        activity.camera = null;
                    }
                    break;
                case 2:
                    // Uses the thread stored when switching on; the interrupt ends its loop before
                    // the torch is turned off.
                    activity.morseThread.interrupt();
                    activity.turnOffTorch();
                    if (activity.camera != null) {
                        activity.camera.release();
                        activity.camera = null;
                    }
                    break;
                case 3:
                    // Same order as Morse mode: the strobe thread is stopped first, then the torch
                    // is turned off and the camera released.
                    activity.strobeThread.interrupt();
                    activity.turnOffTorch();
                    if (activity.camera != null) {
                        activity.camera.release();
                        activity.camera = null;
                    }
                    break;
            }
        }
        // Runs for both directions and for every mode.
        UmengEventUtils.logEvent(activity, "MainActivity", "click", "switch_click");
    }
}
