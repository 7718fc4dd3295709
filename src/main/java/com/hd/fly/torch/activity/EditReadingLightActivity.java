/*
 * Shows the reading-light colour picker. After binding, initViews gives all seven text views the
 * icon font and colours the five numbered pickers from saved preferences, and setListeners
 * attaches a close listener plus one click listener per numbered picker. The default picker gets
 * the font but no stored colour and no listener here.
 */
package com.hd.fly.torch.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.SharedPrefsUtils;

public class EditReadingLightActivity extends BaseActivity {

    @BindView(R.id.tv_color_picker_1)
    TextView tvColorPicker1;
    @BindView(R.id.tv_color_picker_2)
    TextView tvColorPicker2;
    @BindView(R.id.tv_color_picker_3)
    TextView tvColorPicker3;
    @BindView(R.id.tv_color_picker_4)
    TextView tvColorPicker4;
    @BindView(R.id.tv_color_picker_5)
    TextView tvColorPicker5;
    @BindView(R.id.tv_color_picker_default)
    TextView tvColorPickerDefault;
    @BindView(R.id.tv_back)
    TextView tvBack;

    private void initViews() {
        // One Typeface instance is created and shared by all seven views.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        tvColorPicker1.setTypeface(iconFont);
        tvColorPicker2.setTypeface(iconFont);
        tvColorPicker3.setTypeface(iconFont);
        tvColorPicker4.setTypeface(iconFont);
        tvColorPicker5.setTypeface(iconFont);
        tvColorPickerDefault.setTypeface(iconFont);
        tvBack.setTypeface(iconFont);

        // Each picker reads its own key, color_1 to color_5, and falls back to the matching
        // *_alpha colour resource when nothing is stored; for example, with no "color_3" saved,
        // picker 3 shows R.color.yellow_alpha. The preference value is a packed colour int used
        // directly as the text colour.
        tvColorPicker1.setTextColor(SharedPrefsUtils.getInt(this, "color_1", getResources().getColor(R.color.red_alpha)));
        tvColorPicker2.setTextColor(SharedPrefsUtils.getInt(this, "color_2", getResources().getColor(R.color.orange_alpha)));
        tvColorPicker3.setTextColor(SharedPrefsUtils.getInt(this, "color_3", getResources().getColor(R.color.yellow_alpha)));
        tvColorPicker4.setTextColor(SharedPrefsUtils.getInt(this, "color_4", getResources().getColor(R.color.green_alpha)));
        tvColorPicker5.setTextColor(SharedPrefsUtils.getInt(this, "color_5", getResources().getColor(R.color.blue_alpha)));

    }

    private void setListeners() {
        // Each picker has its own listener class, so a picker's behaviour is changed there, not in
        // this activity.
        tvBack.setOnClickListener(new EditReadingLightCloseListener(this));
        tvColorPicker1.setOnClickListener(new ColorPicker1ClickListener(this));
        tvColorPicker2.setOnClickListener(new ColorPicker2ClickListener(this));
        tvColorPicker3.setOnClickListener(new ColorPicker3ClickListener(this));
        tvColorPicker4.setOnClickListener(new ColorPicker4ClickListener(this));
        tvColorPicker5.setOnClickListener(new ColorPicker5ClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content comes from the dialog_color_picking layout, which must contain every id
        // bound below.
        setContentView(R.layout.dialog_color_picking);

        // Binding must run before initViews and setListeners, which read the bound fields.
        ButterKnife.bind(this);

        initViews();
        setListeners();
    }
}
