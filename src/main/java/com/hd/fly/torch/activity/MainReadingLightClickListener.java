/*
 * Reading-light button handler on the main screen. It hides the seekbar panel, starts
 * ReadLightActivity and logs a click event.
 */
package com.hd.fly.torch.activity;

import android.content.Intent;
import android.view.View;
import com.hd.fly.torch.utils.UmengEventUtils;

class MainReadingLightClickListener implements  View.OnClickListener {
    final MainActivity activity;

    MainReadingLightClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rlSeekbar.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(activity, ReadLightActivity.class);
        activity.startActivity(intent);
        // Logged after startActivity returns; the new screen opens asynchronously.
        UmengEventUtils.logEvent(activity, "MainActivity", "click", "readingLight_click");
    }
}
