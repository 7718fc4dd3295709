/*
 * Screens that extend this class get three things. In onCreate they make the push start-up call
 * and, from KitKat on, get a translucent status bar with a tint view in the primary dark colour.
 * Their onResume and onPause are also forwarded to Umeng's analytics, so no subclass needs code of
 * its own for any of this.
 */
package com.hd.fly.torch.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.hd.fly.torch.R;
import com.hd.fly.torch.utils.SystemBarTint;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * Base of the secondary screens: tints the status bar and reports to Umeng push and analytics.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, on every creation of the screen, including re-creation after
        // rotation.
        PushAgent.getInstance(this).onAppStart();

        // A translucent status bar shows the tint view behind it; the layouts fit below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTint tint = new SystemBarTint(this);
            tint.setTintVisible(true);
            tint.setTintResource(R.color.colorPrimaryDark);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each onResume report has a matching onPause report below, and both come after the super
        // call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
