/*
 * Click listener for ReadLightActivity's close icon. A tap finishes that activity.
 */
package com.hd.fly.torch.activity;

import android.view.View;

class ReadLightCloseListener implements View.OnClickListener {
    final ReadLightActivity activity;

    ReadLightCloseListener(ReadLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
