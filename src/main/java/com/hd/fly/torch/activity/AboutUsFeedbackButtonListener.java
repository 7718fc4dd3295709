package com.hd.fly.torch.activity;

import android.view.View;

/**
 * Feedback launcher for a second control; does the same as AboutUsFeedbackListener.
 */
class AboutUsFeedbackButtonListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsFeedbackButtonListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // initFeedback runs before every launch, ahead of using feedbackAgent.
        activity.initFeedback();
        activity.feedbackAgent.startFeedbackActivity();
    }
}
