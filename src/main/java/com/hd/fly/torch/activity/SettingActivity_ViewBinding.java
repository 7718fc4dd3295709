/*
 * Looks up SettingActivity's four views by id inside the source view and stores them in its
 * @BindView fields. unbind sets the same fields back to null and drops the target.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.fly.torch.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    protected T target;

    public SettingActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the layout lacks the id or holds a different
        // view type.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.ivEditReadLight = Utils.findRequiredViewAsType(source, R.id.iv_edit_read_light, "field 'ivEditReadLight'", ImageView.class);
        target.ivEyesProtection = Utils.findRequiredViewAsType(source, R.id.iv_eyes_protection, "field 'ivEyesProtection'", ImageView.class);
        target.ivAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
    }

    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.ivEditReadLight = null;
        target.ivEyesProtection = null;
        target.ivAboutUs = null;

        this.target = null;
    }
}
