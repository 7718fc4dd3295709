/*
 * Hides MainActivity's slider panel and then starts SettingActivity from it with an explicit
 * intent.
 */
package com.hd.fly.torch.activity;

import android.content.Intent;
import android.view.View;

class OpenSettingClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rlSeekbar.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }
}
