/*
 * Handler on the main screen that fades out the seekbar panel when it receives the activity's hide
 * message.
 */
package com.hd.fly.torch.activity;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.hd.fly.torch.R;

class MainSeekbarHandler extends Handler {
    final MainActivity activity;

    MainSeekbarHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only messages whose what equals hideSeekbarMsg act; any other message does nothing
        // beyond the base handling.
        if (msg.what == activity.hideSeekbarMsg) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_alpha_anim);
            // Receives this handler so it can reach the activity when the fade ends.
            animation.setAnimationListener(new MainSeekbarAnimationListener(this));
            activity.rlSeekbar.startAnimation(animation);
        }
    }
}
