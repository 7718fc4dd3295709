/*
 * Fills EyesProtectionActivity's five view fields from the view tree and clears them again. The
 * constructor finds each id and casts it to the field's type: text view, seek bar, check box or
 * relative layout. unbind nulls all five fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.fly.torch.R;

public class EyesProtectionActivity_ViewBinding<T extends EyesProtectionActivity>
        implements Unbinder {

    /**
     * The bound activity, or null once unbind has run.
     */
    protected T target;
    public EyesProtectionActivity_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails naming the field if the id is missing or the view is of a different
        // class than the one passed.
        target.tvBack = Utils.findRequiredViewAsType(
                view, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.sbBrightness = Utils.findRequiredViewAsType(
                view, R.id.sb_brightness, "field 'sbBrightness'", SeekBar.class);
        target.tvLevel = Utils.findRequiredViewAsType(
                view, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.cbProtectionSwitch = Utils.findRequiredViewAsType(
                view, R.id.cb_protection_switch, "field 'cbProtectionSwitch'", CheckBox.class);
        target.rlBrightness = Utils.findRequiredViewAsType(
                view, R.id.rl_brightness, "field 'rlBrightness'", RelativeLayout.class);
    }

    public void unbind() {
        T target = this.target;
        // The null check turns a repeated unbind into an explicit error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.sbBrightness = null;
        target.tvLevel = null;
        target.cbProtectionSwitch = null;
        target.rlBrightness = null;

        // Clearing the target frees the activity and arms the guard above.
        this.target = null;
    }
}
