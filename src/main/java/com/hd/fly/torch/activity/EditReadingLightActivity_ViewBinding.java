/*
 * Binds EditReadingLightActivity's seven text-view fields from the view tree and later clears
 * them. The constructor casts each id's view to TextView and assigns it to the field. unbind sets
 * every field to null and forgets the target, so calling it twice throws IllegalStateException.
 */
package com.hd.fly.torch.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.fly.torch.R;

public class EditReadingLightActivity_ViewBinding<T extends EditReadingLightActivity> implements Unbinder {

    /**
     * Holds the activity between binding and unbind; null afterwards.
     */
    protected T target;
    public EditReadingLightActivity_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing from the layout or is
        // not a TextView.
        target.tvColorPicker1 = Utils.findRequiredViewAsType(view, R.id.tv_color_picker_1, "field 'tvColorPicker1'", TextView.class);
        target.tvColorPicker2 = Utils.findRequiredViewAsType(view, R.id.tv_color_picker_2, "field 'tvColorPicker2'", TextView.class);
        target.tvColorPicker3 = Utils.findRequiredViewAsType(view, R.id.tv_color_picker_3, "field 'tvColorPicker3'", TextView.class);
        target.tvColorPicker4 = Utils.findRequiredViewAsType(view, R.id.tv_color_picker_4, "field 'tvColorPicker4'", TextView.class);
        target.tvColorPicker5 = Utils.findRequiredViewAsType(view, R.id.tv_color_picker_5, "field 'tvColorPicker5'", TextView.class);
        target.tvColorPickerDefault = Utils.findRequiredViewAsType(view, R.id.tv_color_picker_default, "field 'tvColorPickerDefault'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    }

    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran; repeating it is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvColorPicker1 = null;
        target.tvColorPicker2 = null;
        target.tvColorPicker3 = null;
        target.tvColorPicker4 = null;
        target.tvColorPicker5 = null;
        target.tvColorPickerDefault = null;
        target.tvBack = null;

        // Clearing the reference releases the activity and makes any later unbind hit the guard.
        this.target = null;
    }
}
