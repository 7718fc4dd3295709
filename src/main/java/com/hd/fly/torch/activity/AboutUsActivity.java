/*
 * Shows the about-us screen. onCreate inflates the layout and binds the views through ButterKnife,
 * then sets the back button's icon font and attaches click listeners to the back button, the
 * feedback arrow and the feedback text. initFeedback creates a FeedbackAgent, syncs it and turns
 * off audio feedback.
 */
package com.hd.fly.torch.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.fly.torch.R;
import com.umeng.fb.FeedbackAgent;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;//返回按钮
    @BindView(R.id.tv_suggestions)
    TextView adviceTv;

    @BindView(R.id.iv_advice_button)
    ImageView advicePic;
    FeedbackAgent feedbackAgent;


    private void applyIconFont() {
        // The glyph font is loaded from the assets folder on each call, so it is read once per
        // created screen.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        tvBack.setTypeface(iconFont);
    }

    private void setListeners() {

        //返回按钮关闭
        tvBack.setOnClickListener(new AboutUsBackListener(this));

        //点击意见建议箭头
        advicePic.setOnClickListener(new AboutUsFeedbackListener(this));
        adviceTv.setOnClickListener(new AboutUsFeedbackTextListener(this));
    }

    /**
     * initailize feedback
     */
    final void initFeedback() {
        // The agent is kept in a field so later code can reuse the same synced instance.
        feedbackAgent = new FeedbackAgent(this);
        feedbackAgent.sync();
        feedbackAgent.closeAudioFeedback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);

        // Fonts and listeners must come after ButterKnife.bind, because the bound view fields are
        // null until then.
        applyIconFont();
        setListeners();
    }
}
