/*
 * Click handler for the about screen's feedback text. On every click it first prepares the
 * activity's feedback agent, then opens the feedback screen through that agent.
 */
package com.hd.fly.torch.activity;

import android.view.View;

/**
 * Opens the feedback screen from the feedback text; does the same as AboutUsFeedbackListener.
 */
class AboutUsFeedbackTextListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsFeedbackTextListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // initFeedback runs before every launch, ahead of using feedbackAgent.
        activity.initFeedback();
        activity.feedbackAgent.startFeedbackActivity();
    }
}
