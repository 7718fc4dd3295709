/*
 * Fills MainActivity's nine view fields from the view tree and clears them again. The constructor
 * finds each id and casts it to the field's type; two fields are bound to ids with other names,
 * ivTorch to iv_light and ivRead to iv_alpha. unbind nulls every field and the target, so calling
 * it twice throws IllegalStateException.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.fly.torch.R;

/**
 * @description 主activity的viewbinding
 */

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {

    /**
     * The bound activity; null after unbind.
     */
    protected T target;
    public MainActivity_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails naming the quoted field when its id is missing or its view has a
        // different class; the quoted names must match the fields to keep those messages accurate.
        target.ivSetting = Utils.findRequiredViewAsType(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        target.ivTorch = Utils.findRequiredViewAsType(view, R.id.iv_light, "field 'ivTorch'", ImageView.class);
        target.ivWarning = Utils.findRequiredViewAsType(view, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
        target.ivSos = Utils.findRequiredViewAsType(view, R.id.iv_sos, "field 'ivSos'", ImageView.class);
        target.ivRead = Utils.findRequiredViewAsType(view, R.id.iv_alpha, "field 'ivRead'", ImageView.class);
        target.ivSwitch = Utils.findRequiredViewAsType(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        target.sbFrequency = Utils.findRequiredViewAsType(view, R.id.sb_frequency, "field 'sbFrequency'", SeekBar.class);
        target.tvFrequency = Utils.findRequiredViewAsType(view, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
        target.rlSeekbar = Utils.findRequiredViewAsType(view, R.id.rl_seekbar, "field 'rlSeekbar'", RelativeLayout.class);
    }

    public void unbind() {
        T target = this.target;
        // A null target means bindings were cleared already, and the repeat is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivSetting = null;
        target.ivTorch = null;
        target.ivWarning = null;
        target.ivSos = null;
        target.ivRead = null;
        target.ivSwitch = null;
        target.sbFrequency = null;
        target.tvFrequency = null;
        target.rlSeekbar = null;

        // Dropping the reference releases the activity and arms the check above.
        this.target = null;
    }
}
