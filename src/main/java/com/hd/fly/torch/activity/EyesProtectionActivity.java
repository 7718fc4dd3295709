/*
 * Screen for the eye-protection mode. initViews restores the saved switch state and brightness
 * progress, shows the brightness row only while the switch is checked, writes the brightness to
 * the system setting and shows it as a percentage. setListeners hands later back, seek bar and
 * switch changes to separate listener classes. On Android M and above, onResume checks whether the
 * app may write system settings and, if not, opens the settings screen where the user can grant
 * that.
 */
package com.hd.fly.torch.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.BrightnessUtils;
import com.hd.fly.torch.utils.SharedPrefsUtils;

public class EyesProtectionActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.cb_protection_switch)
    CheckBox cbProtectionSwitch;
    @BindView(R.id.rl_brightness)
    RelativeLayout rlBrightness;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.sb_brightness)
    SeekBar sbBrightness;

    /**
     * Last loaded brightness progress, on the 0–255 scale of the system brightness setting.
     */
    int brightness;

    private void initViews() {
        //特殊字体初始化
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        // The back button shows a glyph from the icon font.
        tvBack.setTypeface(iconfont);

        //checkboxde state
        cbProtectionSwitch.setChecked(SharedPrefsUtils.getBoolean(this, "protection_switch_whether_open", false));

        //alpha seek bar visibility
        rlBrightness.setVisibility(cbProtectionSwitch.isChecked() ? View.VISIBLE : View.INVISIBLE);

        // Progress is stored under "protection_brightness_progress"; 60 is used when nothing has
        // been saved yet.
        brightness = SharedPrefsUtils.getInt(this, "protection_brightness_progress", 60);
        sbBrightness.setProgress(brightness);
        // The restored level is applied to the system brightness, and the brightness mode set to
        // manual, each time the screen is created.
        BrightnessUtils.setSystemBrightness(this, brightness);

        // Converts 0–255 progress to a whole percentage, multiplying before dividing so integer
        // division keeps precision; e.g. 60 * 100 / 255 = 6000 / 255 = 23, shown as "23 %", and
        // 255 gives 100.
        tvLevel.setText(brightness * 100 / 255 + " %");
    }

    private void setListeners() {

        //close activity listener
        tvBack.setOnClickListener(new EyesProtectionCloseListener(this));

        //seek bar listener
        sbBrightness.setOnSeekBarChangeListener(new EyesProtectionSeekBarListener(this));

        //protection mode switch listener
        cbProtectionSwitch.setOnCheckedChangeListener(
                new EyesProtectionSwitchListener(this));
    }
    /**
     * Binding must come before initViews and setListeners, both of which use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eyes_protection);
        ButterKnife.bind(this);

        initViews();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings.System.canWrite exists only from API 23; below that the write-settings
        // permission is granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (!Settings.System.canWrite(EyesProtectionActivity.this)) {
                // ACTION_MANAGE_WRITE_SETTINGS with a "package:" URI opens the grant screen for
                // this app only.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The settings screen is started in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The toast asks the user to turn on the required system permission; it appears on
                // every resume until the permission is granted.
                Toast.makeText(this,"请打开所需系统权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
