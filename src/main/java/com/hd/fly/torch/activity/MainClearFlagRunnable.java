/*
 * Runnable that sets MainActivity's exitPending flag back to false when it runs.
 */
package com.hd.fly.torch.activity;

class MainClearFlagRunnable implements Runnable {
    final MainActivity activity;

    MainClearFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
