/*
 * Animation callback for the main screen's frequency bar. Only the end of the fade matters: there
 * the bar's layout is made INVISIBLE, reached through the handler that started the fade. The start
 * and repeat callbacks need no action.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Finishes hiding the seek bar once its fade-out animation completes.
 */
class MainSeekbarAnimationListener implements Animation.AnimationListener {
    final MainSeekbarHandler handler;

    MainSeekbarAnimationListener(MainSeekbarHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE, so the layout does not shift after the fade.
        handler.activity.rlSeekbar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
