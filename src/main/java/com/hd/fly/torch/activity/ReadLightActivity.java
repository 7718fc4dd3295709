/*
 * Fills the screen with a chosen background colour, with six swatches to pick the colour and a
 * vertical slider for window brightness. onCreate binds the views, attaches one listener per
 * control and restores the saved swatch and brightness from shared preferences. Views and colour
 * fields are package-visible so the listeners in this package can repaint them, and every one of
 * them keeps the chosen swatch in the choosen_color preference. The slider panel hides after 8
 * seconds through HideSeekbarHandler, and a touch down or a swatch tap shows it again.
 */
package com.hd.fly.torch.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.SharedPrefsUtils;
import com.hd.fly.torch.view.VerticalSeekBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ReadLightActivity extends AppCompatActivity {
    @BindView(R.id.tv_color_1)
    TextView tvColor1;
    @BindView(R.id.tv_color_2)
    TextView tvColor2;
    @BindView(R.id.tv_color_3)
    TextView tvColor3;
    @BindView(R.id.tv_color_4)
    TextView tvColor4;
    @BindView(R.id.tv_color_5)
    TextView tvColor5;
    @BindView(R.id.tv_color_6)
    TextView tvColor6;
    @BindView(R.id.sb_brightness)
    VerticalSeekBar sbBrightness;
    @BindView(R.id.rl_read_light_bg)
    RelativeLayout rlReadLightBg;
    @BindView(R.id.ll_seekbar)
    LinearLayout llSeekbar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Message code shared with HideSeekbarHandler, which reacts only to it. showSeekbar uses the
     * same code both to cancel and to post the delayed hide.
     */
    int hideMessageWhat = 123;
    /**
     * Swatch colors are loaded by loadColors and read by the color click
     * listeners when they repaint.
     */
    int colorOne, colorTwo, colorThree, colorFour, colorFive, colorSix;

    /**
     * Built during field initialisation, before onCreate. It only reads llSeekbar when a message
     * arrives, and by then ButterKnife has bound that view.
     */
    private Handler handler = new HideSeekbarHandler(this);

    /**
     * Shows the slider and loads the colours, then gives each swatch the icon font and its own
     * colour. For the chosen swatch (6 if none is saved) it sets the background, marks that swatch
     * chosen and moves the slider to its saved brightness, default 60.
     */
    private void initColorsAndBrightness() {
        showSeekbar();
        // Must run before the setTextColor calls below, which read the colour fields it fills.
        loadColors();

        Typeface iconFont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        tvColor1.setTypeface(iconFont);
        tvColor2.setTypeface(iconFont);
        tvColor3.setTypeface(iconFont);
        tvColor4.setTypeface(iconFont);
        tvColor5.setTypeface(iconFont);
        tvColor6.setTypeface(iconFont);

        tvColor1.setTextColor(colorOne);
        tvColor2.setTextColor(colorTwo);
        tvColor3.setTextColor(colorThree);
        tvColor4.setTextColor(colorFour);
        tvColor5.setTextColor(colorFive);
        tvColor6.setTextColor(colorSix);
        // A stored value outside 1 to 6 matches no case, so no swatch is marked and the background
        // and slider are left as the layout set them.
        int choosenColor = SharedPrefsUtils.getInt(ReadLightActivity.this, "choosen_color", 6);
        switch (choosenColor) {
            case 1:
                rlReadLightBg.setBackgroundColor(colorOne);
                tvColor1.setText(getResources().getString(R.string.choosen));
                tvColor1.setTextColor(getResources().getColor(R.color.choosen_color));
                // When this differs from the current progress, BrightnessSeekListener applies it
                // to the window and writes it back under the same key.
                sbBrightness.setProgress(SharedPrefsUtils.getInt(ReadLightActivity.this, "brightness_progress_of_color_1", 60));
                break;
            case 2:
                rlReadLightBg.setBackgroundColor(colorTwo);
                tvColor2.setText(getResources().getString(R.string.choosen));
                tvColor2.setTextColor(getResources().getColor(R.color.choosen_color));
                sbBrightness.setProgress(SharedPrefsUtils.getInt(ReadLightActivity.this, "brightness_progress_of_color_2", 60));
                break;
            case 3:
                rlReadLightBg.setBackgroundColor(colorThree);
                tvColor3.setText(getResources().getString(R.string.choosen));
                tvColor3.setTextColor(getResources().getColor(R.color.choosen_color));
                sbBrightness.setProgress(SharedPrefsUtils.getInt(ReadLightActivity.this, "brightness_progress_of_color_3", 60));
                break;
            case 4:
                rlReadLightBg.setBackgroundColor(colorFour);
                tvColor4.setText(getResources().getString(R.string.choosen));
                tvColor4.setTextColor(getResources().getColor(R.color.choosen_color));
                sbBrightness.setProgress(SharedPrefsUtils.getInt(ReadLightActivity.this, "brightness_progress_of_color_4", 60));
                break;
            case 5:
                rlReadLightBg.setBackgroundColor(colorFive);
                tvColor5.setText(getResources().getString(R.string.choosen));
                tvColor5.setTextColor(getResources().getColor(R.color.choosen_color));
                sbBrightness.setProgress(SharedPrefsUtils.getInt(ReadLightActivity.this, "brightness_progress_of_color_5", 60));
                break;
            case 6:
                rlReadLightBg.setBackgroundColor(colorSix);
                tvColor6.setText(getResources().getString(R.string.choosen));
                tvColor6.setTextColor(getResources().getColor(R.color.choosen_color));
                sbBrightness.setProgress(SharedPrefsUtils.getInt(ReadLightActivity.this, "brightness_progress_of_color_6", 60));
                break;
        }
    }

    /**
     * Reads colours one to five from preferences, falling back to resources, and colour six.
     */
    final void loadColors() {
        colorOne = SharedPrefsUtils.getInt(ReadLightActivity.this, "color_1", getResources().getColor(R.color.red_alpha));
        colorTwo = SharedPrefsUtils.getInt(ReadLightActivity.this, "color_2", getResources().getColor(R.color.orange_alpha));
        colorThree = SharedPrefsUtils.getInt(ReadLightActivity.this, "color_3", getResources().getColor(R.color.yellow_alpha));
        colorFour = SharedPrefsUtils.getInt(ReadLightActivity.this, "color_4", getResources().getColor(R.color.green_alpha));
        colorFive = SharedPrefsUtils.getInt(ReadLightActivity.this, "color_5", getResources().getColor(R.color.blue_alpha));
        // Colour six has no preference key, so it always comes from the white_alpha resource.
        colorSix = getResources().getColor(R.color.white_alpha);
    }

    /**
     * Makes the slider panel visible and restarts its hide countdown. It is called on start, by
     * each swatch listener and on touch down.
     */
    final void showSeekbar() {
        llSeekbar.setVisibility(View.VISIBLE);
        // hide the seekbar again after 8 seconds without touches
        handler.removeMessages(hideMessageWhat);
        handler.sendMessageDelayed(handler.obtainMessage(hideMessageWhat), 8000);
    }

    private void bindClickListeners() {
        ivClose.setOnClickListener(new ReadLightCloseListener(this));
        sbBrightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        tvColor1.setOnClickListener(new ColorOneClickListener(this));
        tvColor2.setOnClickListener(new ColorTwoClickListener(this));
        tvColor3.setOnClickListener(new ColorThreeClickListener(this));
        tvColor4.setOnClickListener(new ColorFourClickListener(this));
        tvColor5.setOnClickListener(new ColorFiveClickListener(this));
        tvColor6.setOnClickListener(new ColorSixClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(ReadLightActivity.this).onAppStart();
        setContentView(R.layout.activity_read_light);
        // Fills the @BindView fields. Both bindClickListeners and initColorsAndBrightness
        // dereference them, so this must come first.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Listeners are attached before the state is restored, so the setProgress in
        // initColorsAndBrightness reaches BrightnessSeekListener and the saved brightness is
        // applied on start.
        bindClickListeners();
        initColorsAndBrightness();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to Umeng analytics as a matched pair.
        MobclickAgent.onPause(ReadLightActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(ReadLightActivity.this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN reveals the slider. Touches consumed by child views such as the
        // swatches do not arrive here, and every event still goes to the base implementation,
        // whose result is returned.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                showSeekbar();
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

}
