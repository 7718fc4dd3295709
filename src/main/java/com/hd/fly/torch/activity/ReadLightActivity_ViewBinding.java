/*
 * Connects ReadLightActivity's ten @BindView fields to its layout. The constructor looks up each
 * view by id inside the source view and stores it on the target, and unbind sets the same fields
 * back to null. ButterKnife.bind in the activity locates this class by name, and the type
 * parameter also accepts subclasses of the activity.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.fly.torch.R;
import com.hd.fly.torch.view.VerticalSeekBar;

public class ReadLightActivity_ViewBinding<T extends ReadLightActivity> implements Unbinder {
    protected T target;

    public ReadLightActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class. The quoted field name appears in that error.
        target.tvColor1 = Utils.findRequiredViewAsType(source, R.id.tv_color_1, "field 'tvColor1'", TextView.class);
        target.tvColor2 = Utils.findRequiredViewAsType(source, R.id.tv_color_2, "field 'tvColor2'", TextView.class);
        target.tvColor3 = Utils.findRequiredViewAsType(source, R.id.tv_color_3, "field 'tvColor3'", TextView.class);
        target.tvColor4 = Utils.findRequiredViewAsType(source, R.id.tv_color_4, "field 'tvColor4'", TextView.class);
        target.tvColor5 = Utils.findRequiredViewAsType(source, R.id.tv_color_5, "field 'tvColor5'", TextView.class);
        target.tvColor6 = Utils.findRequiredViewAsType(source, R.id.tv_color_6, "field 'tvColor6'", TextView.class);
        // The slider is cast to VerticalSeekBar, so sb_brightness in the layout must be that
        // class.
        target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sb_brightness, "field 'sbBrightness'", VerticalSeekBar.class);
        target.rlReadLightBg = Utils.findRequiredViewAsType(source, R.id.rl_read_light_bg, "field 'rlReadLightBg'", RelativeLayout.class);
        target.llSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_seekbar, "field 'llSeekbar'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvColor1 = null;
        target.tvColor2 = null;
        target.tvColor3 = null;
        target.tvColor4 = null;
        target.tvColor5 = null;
        target.tvColor6 = null;
        target.sbBrightness = null;
        target.rlReadLightBg = null;
        target.llSeekbar = null;
        target.ivClose = null;

        // Cleared last, and the null check above relies on it to detect an earlier unbind.
        this.target = null;
    }
}
