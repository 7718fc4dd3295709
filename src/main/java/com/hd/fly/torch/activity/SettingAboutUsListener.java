/*
 * Settings item handler that opens AboutUsActivity on top of the settings screen.
 */
package com.hd.fly.torch.activity;

import android.content.Intent;
import android.view.View;

class SettingAboutUsListener implements  View.OnClickListener {
    final SettingActivity activity;

    SettingAboutUsListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }
}
