package com.hd.fly.torch.activity;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

/**
 * Writes the seekbar value into the static frequency that StrobeBlinkRunnable reads, and updates
 * the label.
 */
class FrequencySeekListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    FrequencySeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MainActivity.frequency = progress;
        // Zero is special-cased here as it is in StrobeBlinkRunnable, which uses 1800 ms phases
        // there instead of dividing.
        if (MainActivity.frequency == 0) {
            activity.tvFrequency.setText("0.5 HZ");
        } else {
            activity.tvFrequency.setText(MainActivity.frequency + " HZ");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
