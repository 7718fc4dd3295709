/*
 * Click handler on the About Us screen that sets up feedback and then opens the feedback screen.
 */
package com.hd.fly.torch.activity;

import android.view.View;

class AboutUsFeedbackListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsFeedbackListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Runs before startFeedbackActivity so the agent is prepared first.
        activity.initFeedback();
        activity.feedbackAgent.startFeedbackActivity();
    }
}
