/*
 * Main torch screen with mode icons, an on/off switch and a frequency seek bar that appears on
 * touch in mode 3. Morse output runs from sendText to sendLetter, which looks each character up in
 * morseCodes and flashes it with sendDot or sendDash, each pairing openCamera with turnOffTorch
 * around a Thread.sleep; these calls block their thread for the whole message. Mode, frequency and
 * switch state are static fields, while the camera, the two worker threads and their tasks are
 * instance fields. stopFlashing stops everything by interrupting morseThread and strobeThread,
 * turning the flash off, releasing the camera and resetting the switch.
 */
package com.hd.fly.torch.activity;

import android.Manifest;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.fly.torch.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    /**
     * Base Morse unit of 300 ms. The delays below copy it once when the class loads, so a later
     * change to unitDelay alters only the gaps between symbols: dot 300 ms, dash and letter gap
     * 900 ms.
     */
    static int unitDelay = 300;
    private static int dotDelay = unitDelay;
    private static int dashDelay = unitDelay * 3;
    private static int letterDelay = unitDelay * 3;
    /**
     * Static, so the mode and switchOn outlive this activity instance within the process. Mode 3
     * shows the frequency seek bar on touch.
     */
    static int torchMode = 1;   //torch mode
    /**
     * Strobe frequency, starting at 3; read and changed outside this class.
     */
    static int frequency = 3;   //strobe frequency
    /**
     * True while the light is on or flashing; stopFlashing resets it to false.
     */
    static boolean switchOn = false;

    //存放摩尔斯电码
    private Map<Character, String> morseCodes = new HashMap<>();

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_light)
    ImageView ivTorch;
    @BindView(R.id.iv_sos)
    ImageView ivSos;
    @BindView(R.id.iv_warning)
    ImageView ivWarning;
    @BindView(R.id.iv_alpha)
    ImageView ivRead;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.sb_frequency)
    SeekBar sbFrequency;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.rl_seekbar)
    RelativeLayout rlSeekbar;

    /**
     * Set by the first back press; while it is true, the next back press finishes the activity.
     */
    boolean exitPending;

    /**
     * Held from acquisition until sendText completes or stopFlashing runs; null whenever released.
     */
    Camera camera;
    /**
     * One handler serves both the delayed seek-bar hide messages and the delayed back-press
     * runnable.
     */
    Handler handler = new MainSeekbarHandler(this);
    Thread morseThread;
    Thread strobeThread;
    /**
     * Built once in initTasks and reused each time a mode starts a worker thread.
     */
    Runnable morseTask;
    Runnable strobeTask;

    /**
     * Message code for the delayed seek-bar hide; showSeekbarTemporarily and onPause cancel
     * pending messages by this code.
     */
    int hideSeekbarMsg = 123;

    /**
     * 发送一个字母的摩尔斯电码
     *
     * @param letter 输入一个字母
     */

    private void sendLetter(char letter) throws InterruptedException {
        // Only lowercase a–z and 0–9 are in the table. Any other character, such as an uppercase
        // 'S' or a space, gets null and sends no flash, though sendText still waits the letter gap
        // after it.
        String code = morseCodes.get(letter);
        if (code != null) {
            // The interrupt flag is checked before each symbol. An interrupt that lands during a
            // sleep instead throws InterruptedException, which leaves this method and sendText.
            for (int charIndex = 0; charIndex < code.length() &&
                    !Thread.currentThread().isInterrupted(); charIndex++) {
                char c = code.charAt(charIndex);
                // one unit of pause between the symbols of a letter
                switch (c) {
                    case '.':
                        sendDot();
                        break;
                    case '-':
                        sendDash();
                        break;
                }
                // The one-unit gap goes only between symbols, not after the last, so the letter
                // gap stays exactly three units; e.g. "s" = "..." runs dot, 300, dot, 300, dot,
                // about 1500 ms in total.
                if (charIndex < code.length() - 1) {
                    sleepMs(unitDelay);
                }
            }
        }
    }

    /**
     * 发送一段文字的摩尔斯电码
     *
     * @param text 输入的text
     * @throws InterruptedException
     */
    final void sendText(String text) throws InterruptedException {
        // letters are separated by a pause of 3 units
        for (int index = 0; index < text.length() &&
                !Thread.currentThread().isInterrupted(); index++) {
            char c = text.charAt(index);
            sendLetter(c);
            // No gap is added after the last letter. Example "sos": s 1500 + 900 + o (3 × 900 + 2
            // × 300 = 3300) + 900 + s 1500 = 8100 ms, plus camera time.
            if (index < text.length() - 1) {
                // 3 units of pause between letters
                sleepMs(letterDelay);
            }
        }
        // The camera is released after a full or flag-stopped message. If InterruptedException
        // escapes earlier, this is skipped and the camera stays held until stopFlashing releases
        // it.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * 延迟控制
     */
    final void sleepMs(int millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    /**
     * 显示tune frequency seek bar
     */
    final void showSeekbarTemporarily() {
        // Shows the bar, cancels any pending hide, then schedules a new hide after 8000 ms, so
        // each touch restarts the full 8 s.
        rlSeekbar.setVisibility(View.VISIBLE);
        handler.removeMessages(hideSeekbarMsg);
        handler.sendMessageDelayed(handler.obtainMessage(hideSeekbarMsg), 8000L);
    }

    /**
     * stop all flashing and release the camera
     */
    final void stopFlashing() {
        // interrupt only requests a stop; a worker ends at its next interrupted check or sleep.
        if (morseThread != null) {
            morseThread.interrupt();
        }
        if (strobeThread != null) {
            strobeThread.interrupt();
        }
        // The flash is switched off before the camera is released, since turnOffTorch does nothing
        // once camera is null.
        turnOffTorch();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        // Resets the switch icon and state so the UI matches the stopped light.
        ivSwitch.setImageResource(R.mipmap.icon_switch);
        switchOn = false;
    }

    /**
     * initialize flashing tasks
     */
    private void initTasks() {
        // The code table is filled before the tasks that send Morse are created.
        initMorseCodes();
        morseTask = new SosBlinkRunnable(this);
        strobeTask = new StrobeBlinkRunnable(this);
    }

    /**
     * set listeners to views
     */
    private void setListeners() {

        // Seek bar and settings listeners; the mode icons and the switch follow.
        sbFrequency.setOnSeekBarChangeListener(new FrequencySeekListener(this));
        ivSetting.setOnClickListener(new OpenSettingClickListener(this));

        ivTorch.setOnClickListener(new TorchModeClickListener(this));
        ivSos.setOnClickListener(new SosModeClickListener(this));
        ivWarning.setOnClickListener(new WarningModeClickListener(this));
        ivRead.setOnClickListener(new MainReadingLightClickListener(this));
        ivSwitch.setOnClickListener(new MainSwitchClickListener(this));
    }


    /**
     * Only asks for the CAMERA permission through RxPermissions; anything done with the result,
     * including turning the light on, happens in TorchToggleCallback, not here.
     */
    final void openCamera() {
        //权限请求
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new TorchToggleCallback(this));
    }

    /**
     * 关灯
     */
    final void turnOffTorch() {
        // Does nothing when no camera is held; otherwise sets the flash mode off but keeps the
        // camera.
        if (camera != null) {
            Camera.Parameters param = camera.getParameters();
            param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(param);
        }
    }


    /**
     * 初始化摩尔斯电码表
     */
    private void initMorseCodes() {
        // Letters are keyed in lowercase only; sendLetter has no case conversion.
        morseCodes.put('a', ".-");
        morseCodes.put('b', "-...");
        morseCodes.put('c', "-.-.");
        morseCodes.put('d', "-..");
        morseCodes.put('e', ".");
        morseCodes.put('f', "..-.");
        morseCodes.put('g', "--.");
        morseCodes.put('h', "....");
        morseCodes.put('i', "..");
        morseCodes.put('j', ".---");

        morseCodes.put('k', "-.-");
        morseCodes.put('l', ".-..");
        morseCodes.put('m', "--");
        morseCodes.put('n', "-.");
        morseCodes.put('o', "---");

        morseCodes.put('p', ".--.");
        morseCodes.put('q', "--.-");
        morseCodes.put('r', ".-.");
        morseCodes.put('s', "...");
        morseCodes.put('t', "-");

        morseCodes.put('u', "..-");
        morseCodes.put('v', "...-");
        morseCodes.put('w', ".--");
        morseCodes.put('x', "-..-");
        morseCodes.put('y', "-.--");
        morseCodes.put('z', "--..");

        morseCodes.put('0', "-----");
        morseCodes.put('1', ".----");
        morseCodes.put('2', "..---");
        morseCodes.put('3', "...--");
        morseCodes.put('4', "....-");
        morseCodes.put('5', ".....");
        morseCodes.put('6', "-....");
        morseCodes.put('7', "--...");
        morseCodes.put('8', "---..");
        morseCodes.put('9', "----.");
    }

    /**
     * 发送一个.闪动
     */
    private void sendDot() throws InterruptedException {
        // a dot lasts one unit
        openCamera();
        // A dot keeps the light on for one unit (300 ms).
        sleepMs(dotDelay);
        turnOffTorch();
    }

    /**
     * 发送一个-闪动
     */
    private void sendDash() throws InterruptedException {
        // a dash lasts three units
        openCamera();
        // A dash keeps the light on for three units (900 ms).
        sleepMs(dashDelay);
        turnOffTorch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Push messaging is started before the layout is inflated.
        PushAgent.getInstance(this).onAppStart();

        setContentView(R.layout.activity_main);
        // Binding must precede initTasks and setListeners, which use the bound views.
        ButterKnife.bind(this);

        //屏幕防止自动熄灭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //初始化程序效果
        initTasks();
        //设置响应器
        setListeners();
    }

    /**
     * 拦截返回键，desinged for再按一次退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses: the first shows a toast and sets exitPending; a second press
        // while it is still set finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitPending = true;
                // MainClearFlagRunnable is posted 2000 ms later on the shared handler.
                handler.postDelayed(new MainClearFlagRunnable(this), 2000);
            }
        } else {
            // Other keys keep their default handling; back is always consumed by returning true.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // umeng analysis
        MobclickAgent.onPause(this);

        // A pending hide is dropped while paused, so a visible seek bar stays shown until the next
        // touch schedules a new hide.
        handler.removeMessages(hideSeekbarMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // umeng
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onDestroy() {
        // Stops the flashing threads and releases the camera, so neither outlives the screen.
        stopFlashing();
        super.onDestroy();
    }

    /**
     * 仅处理down事件，控制seek bar显示隐藏
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN is inspected, and every event still goes to super so default
                // handling is kept.
                if (torchMode == 3) {
                    showSeekbarTemporarily();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
