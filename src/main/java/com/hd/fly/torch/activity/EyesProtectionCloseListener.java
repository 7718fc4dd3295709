/*
 * Close button handler that finishes the eye-protection screen, returning to the previous one.
 */
package com.hd.fly.torch.activity;

import android.view.View;

class EyesProtectionCloseListener implements View.OnClickListener {
    final EyesProtectionActivity activity;

    EyesProtectionCloseListener(EyesProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
