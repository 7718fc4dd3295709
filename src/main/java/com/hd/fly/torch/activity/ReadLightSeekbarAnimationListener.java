/*
 * Animation callback for the reading-light brightness bar. When the fade ends, it takes the bar's
 * layout out of view through the handler's activity. The start and repeat callbacks do nothing.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.view.animation.Animation;

class ReadLightSeekbarAnimationListener implements Animation.AnimationListener {
    final HideSeekbarHandler handler;

    ReadLightSeekbarAnimationListener(HideSeekbarHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE. showSeekbar makes it VISIBLE again on the next touch or
        // swatch click.
        handler.activity.llSeekbar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
