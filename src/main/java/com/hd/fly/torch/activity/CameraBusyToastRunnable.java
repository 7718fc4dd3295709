/*
 * Runnable that shows a short toast saying the camera is already in use, so the flashlight cannot
 * be turned on.
 */
package com.hd.fly.torch.activity;

import android.widget.Toast;

class CameraBusyToastRunnable implements Runnable {
    final TorchToggleCallback callback;

    CameraBusyToastRunnable(TorchToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback's activity serves as the toast context.
        Toast.makeText(callback.activity, "相机已被占用，无法启用闪光灯", Toast.LENGTH_SHORT).show();
    }
}
