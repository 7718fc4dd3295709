/*
 * Close button handler that finishes the reading-light editing screen, returning to the previous
 * one.
 */
package com.hd.fly.torch.activity;

import android.view.View;

class EditReadingLightCloseListener implements  View.OnClickListener {
    final EditReadingLightActivity activity;

    EditReadingLightCloseListener(EditReadingLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
