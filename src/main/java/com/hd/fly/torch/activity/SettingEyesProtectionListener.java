/*
 * Settings item handler that opens EyesProtectionActivity on top of the settings screen.
 */
package com.hd.fly.torch.activity;

import android.content.Intent;
import android.view.View;

class SettingEyesProtectionListener implements  View.OnClickListener {
    final SettingActivity activity;

    SettingEyesProtectionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, EyesProtectionActivity.class);
        activity.startActivity(intent);
    }
}
