/*
 * Runs one strobe cycle per loop pass: turn the torch on through the activity, wait, turn it off,
 * wait. It stops when its thread is interrupted, either between cycles or inside a wait.
 */
package com.hd.fly.torch.activity;

/**
 * Blink loop for a worker thread. frequency is reread every cycle, so seekbar changes take effect
 * at the next blink.
 */
class StrobeBlinkRunnable implements Runnable {
    final MainActivity activity;

    StrobeBlinkRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The interrupt flag is checked only before each cycle, so a cycle already running
        // continues until a wait throws.
        while (!Thread.currentThread().isInterrupted()) {
            int delay;
            // slowest blink when the frequency seekbar is at 0
            if (MainActivity.frequency == 0) {
                delay = 1800;
            } else {
                // Integer ms per phase: 4 gives 125 ms on plus 125 off, a 250 ms period, i.e. 4
                // Hz.
                delay = 500 / MainActivity.frequency;
            }
            try {
                activity.openCamera();
                activity.sleepMs(delay);
                activity.turnOffTorch();
                activity.sleepMs(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the flag ends the while loop.
                Thread.currentThread().interrupt();
            }
        }
    }
}
