/*
 * Runnable that shows a short toast asking the user to enable the camera permission in the
 * permission settings.
 */
package com.hd.fly.torch.activity;

import android.widget.Toast;

class CameraPermissionToastRunnable implements Runnable {
    final TorchToggleCallback callback;

    CameraPermissionToastRunnable(TorchToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback's activity serves as the toast context.
        Toast.makeText(callback.activity, "需要摄像头权限，请在权限设置中开启！", Toast.LENGTH_SHORT).show();
    }
}
