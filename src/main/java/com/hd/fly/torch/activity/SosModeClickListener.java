/*
 * Switches MainActivity into SOS mode, torchMode 2. It stops flashing, marks only the SOS icon as
 * checked, taps the switch and hides the slider panel.
 */
package com.hd.fly.torch.activity;

import android.view.View;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.UmengEventUtils;

class SosModeClickListener implements View.OnClickListener {
    final MainActivity activity;

    SosModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 避免再次触发相同的点击事件
        if (MainActivity.torchMode != 2) {
            activity.stopFlashing();
            MainActivity.torchMode = 2;
            activity.ivSos.setImageResource(R.mipmap.icon_sos_checked);
            activity.ivWarning.setImageResource(R.mipmap.icon_warning);
            activity.ivTorch.setImageResource(R.mipmap.icon_torch);
            // performClick runs the switch's listener at once. torchMode is set before it, so that
            // listener sees the new mode.
            activity.ivSwitch.performClick();
            activity.rlSeekbar.setVisibility(View.INVISIBLE);
            // The panel is hidden now, so any pending hide message is dropped.
            activity.handler.removeMessages(activity.hideSeekbarMsg);
        }
        UmengEventUtils.logEvent(activity, "MainActivity", "click", "sos_click");
    }
}
