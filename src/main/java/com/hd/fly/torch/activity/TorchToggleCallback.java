/*
 * RxJava Action1 that receives a permission result. If granted, it opens the camera when none is
 * held and sets torch flash mode. If opening or configuring the camera throws, or permission is
 * denied, it posts a toast through the activity's handler.
 */
package com.hd.fly.torch.activity;

import android.hardware.Camera;
import rx.functions.Action1;

class TorchToggleCallback implements Action1<Boolean> {
    final MainActivity activity;

    TorchToggleCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean accepted) {
        if (accepted) {
            try {
                // Reuses the activity's open camera; a busy camera makes open throw, which sends
                // control to the catch block.
                if (activity.camera == null) activity.camera = Camera.open();
                Camera.Parameters params = activity.camera.getParameters();
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                activity.camera.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
                // Catches any exception from open, getParameters or setParameters and shows the
                // camera-busy message for all of them.
                activity.handler.post(new CameraBusyToastRunnable(this));
            }
        } else {
            activity.handler.post(new CameraPermissionToastRunnable(this));
        }
    }
}
