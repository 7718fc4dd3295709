/*
 * Fills AboutUsActivity's three view fields from an inflated view tree and clears them again. The
 * constructor looks up each id and casts it to the field's type. unbind sets the fields to null
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.fly.torch.R;

/**
 * @description AboutUsActivity 的视图绑定
 */
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {

    protected T target;

    public AboutUsActivity_ViewBinding(T target, View view) {
        this.target = target;

        // A "required" lookup fails with an error naming the field when the id is absent or the
        // view has another type.
        target.tvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.adviceTv = Utils.findRequiredViewAsType(view, R.id.tv_suggestions, "field 'adviceTv'", TextView.class);
        target.advicePic = Utils.findRequiredViewAsType(view, R.id.iv_advice_button, "field 'advicePic'", ImageView.class);
    }

    public void unbind() {
        T target = this.target;
        // The null target marks an unbind that has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.adviceTv = null;
        target.advicePic = null;

        // Dropping the target lets the activity be collected and arms the guard above.
        this.target = null;
    }
}
