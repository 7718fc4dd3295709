/*
 * Settings screen with a back label and three image entries. onCreate wires each of them to its
 * own listener class, and each listener receives this activity. The back label is drawn with the
 * icon font from assets.
 */
package com.hd.fly.torch.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.fly.torch.R;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_edit_read_light)
    ImageView ivEditReadLight;
    @BindView(R.id.iv_eyes_protection)
    ImageView ivEyesProtection;
    @BindView(R.id.iv_about_us)
    ImageView ivAboutUs;

    /**
     * The font is loaded from assets on each onCreate and applied only to the back label.
     */
    private void initTypeface() {
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        tvBack.setTypeface(iconFont);
    }

    private void bindClickListeners() {
        tvBack.setOnClickListener(new SettingCloseListener(this));
        ivEditReadLight.setOnClickListener(new SettingEditReadingLightListener(this));
        ivEyesProtection.setOnClickListener(new SettingEyesProtectionListener(this));
        ivAboutUs.setOnClickListener(new SettingAboutUsListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come before initTypeface and bindClickListeners, which both dereference the bound
        // views.
        ButterKnife.bind(this);
        initTypeface();
        bindClickListeners();
    }
}
