/*
 * Settings item handler that opens EditReadingLightActivity on top of the settings screen.
 */
package com.hd.fly.torch.activity;

import android.content.Intent;
import android.view.View;

class SettingEditReadingLightListener implements  View.OnClickListener {
    final SettingActivity activity;

    SettingEditReadingLightListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, EditReadingLightActivity.class);
        activity.startActivity(intent);
    }
}
