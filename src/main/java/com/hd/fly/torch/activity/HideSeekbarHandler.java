/*
 * Receives the delayed hide message that ReadLightActivity.showSeekbar posts. When it arrives, the
 * handler plays the button_alpha_anim animation on the slider panel, with a
 * ReadLightSeekbarAnimationListener attached.
 */
package com.hd.fly.torch.activity;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.hd.fly.torch.R;

class HideSeekbarHandler extends Handler {
    final ReadLightActivity activity;

    HideSeekbarHandler(ReadLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what value are passed to the base handler only and otherwise
        // ignored.
        if (msg.what == activity.hideMessageWhat) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.button_alpha_anim);
            anim.setAnimationListener(new ReadLightSeekbarAnimationListener(this));
            activity.llSeekbar.startAnimation(anim);
        }
    }
}
