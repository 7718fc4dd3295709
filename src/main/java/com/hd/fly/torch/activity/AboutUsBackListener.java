/*
 * Click listener that closes the about screen by finishing the AboutUsActivity passed to its
 * constructor.
 */
package com.hd.fly.torch.activity;

import android.view.View;

class AboutUsBackListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsBackListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
