/*
 * Worker task that signals "sos" in Morse over and over until its thread is interrupted.
 */
package com.hd.fly.torch.activity;

class SosBlinkRunnable implements Runnable {
    final MainActivity activity;

    SosBlinkRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                activity.sendText("sos");
                // Waits seven units after each full message before repeating.
                activity.sleepMs(MainActivity.unitDelay * 7);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
}
