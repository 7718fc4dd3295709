package com.hd.fly.torch.activity;

/**
 * Blink loop for a worker thread. modeLimit is reread every cycle, so seekbar changes take effect
 * at the next blink.
 */
class TorchBlinkRunnable implements Runnable {
    final MainActivity activity;

    TorchBlinkRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            int delayTimeIt;
            // slowest blink when the frequency seekbar is at 0
            if (MainActivity.modeLimit == 0) {
                delayTimeIt = 1800;
            } else {
                // Integer ms per phase: 4 gives 125 ms on plus 125 off, a 250 ms period, i.e. 4
                // Hz.
                delayTimeIt = 500 / MainActivity.modeLimit;
            }
            try {
                activity.openCamera();
                activity.sleepMs(delayTimeIt);
                activity.turnOffTorch();
                activity.sleepMs(delayTimeIt);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the flag ends the while loop.
                Thread.currentThread().interrupt();
            }
        }
    }
}
