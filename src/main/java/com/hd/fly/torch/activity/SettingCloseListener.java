/*
 * Close button handler that finishes the settings screen.
 */
package com.hd.fly.torch.activity;

import android.view.View;

class SettingCloseListener implements  View.OnClickListener {
    final SettingActivity activity;

    SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
