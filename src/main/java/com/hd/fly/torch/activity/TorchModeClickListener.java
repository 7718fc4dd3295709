/*
 * Switches MainActivity into torch mode, torchMode 1. It stops flashing, marks only the torch icon
 * as checked, taps the switch and hides the slider panel.
 */
package com.hd.fly.torch.activity;

import android.view.View;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.UmengEventUtils;

class TorchModeClickListener implements View.OnClickListener {
    final MainActivity activity;

    TorchModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 避免再次触发相同的点击事件
        if (MainActivity.torchMode != 1) {
            activity.stopFlashing();
            MainActivity.torchMode = 1;
            activity.ivTorch.setImageResource(R.mipmap.icon_torch_checked);
            activity.ivSos.setImageResource(R.mipmap.icon_sos);
            activity.ivWarning.setImageResource(R.mipmap.icon_warning);
            // performClick runs the switch's listener at once. torchMode is set before it, so that
            // listener sees the new mode.
            activity.ivSwitch.performClick();
            activity.rlSeekbar.setVisibility(View.INVISIBLE);
            // The panel is already hidden, so a pending hide message is no longer needed.
            activity.handler.removeMessages(activity.hideSeekbarMsg);
        }
        UmengEventUtils.logEvent(activity, "MainActivity", "click", "torch_click");
    }
}
