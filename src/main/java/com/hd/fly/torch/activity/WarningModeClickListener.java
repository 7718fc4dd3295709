/*
 * Switches MainActivity into warning mode, torchMode 3. It stops flashing, marks only the warning
 * icon as checked, taps the switch and shows the slider panel.
 */
package com.hd.fly.torch.activity;

import android.view.View;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.UmengEventUtils;

class WarningModeClickListener implements View.OnClickListener {
    final MainActivity activity;

    WarningModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 避免再次触发相同的点击事件
        if (MainActivity.torchMode != 3) {
            activity.stopFlashing();
            MainActivity.torchMode = 3;
            activity.ivWarning.setImageResource(R.mipmap.icon_warning_checked);
            activity.ivSos.setImageResource(R.mipmap.icon_sos);
            activity.ivTorch.setImageResource(R.mipmap.icon_torch);
            // torchMode is set before this synchronous click, so the switch's listener sees mode
            // 3.
            activity.ivSwitch.performClick();
            activity.rlSeekbar.setVisibility(View.VISIBLE);
            // Unlike the other two modes, this keeps the panel showing and leaves its hiding to
            // showSeekbarTemporarily.
            activity.showSeekbarTemporarily();
        }
        UmengEventUtils.logEvent(activity, "MainActivity", "click", "warning_click");
    }
}
