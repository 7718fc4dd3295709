package com.umeng.fb;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's feedback service, which no registry serves. It logs each call under the
 * tag "FeedbackAgent" and sends nothing.
 */
public class FeedbackAgent {
    private static final String TAG = "FeedbackAgent";

    public FeedbackAgent(Context context) {
        Log.i(TAG, "created for " + context.getPackageName());
    }

    public void sync() {
        Log.i(TAG, "sync");
    }

    public void closeAudioFeedback() {
        Log.i(TAG, "closeAudioFeedback");
    }

    public void startFeedbackActivity() {
        // Opens no screen, unlike Umeng's agent, which starts its feedback activity.
        Log.i(TAG, "startFeedbackActivity");
    }
}
