/*
 * Drives a text view used as a retry button through a countdown: each tick shows the remaining
 * seconds and disables the view, and finishing restores the label, re-enables the view and calls
 * the optional listener.
 */
package com;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimerDown extends CountDownTimer {

    private TextView mTextView;
    private TimerDownListener listener;

    public TimerDown(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mTextView = view;
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9,600 ms left shows as 9s.
        mTextView.setText(millisUntilFinished / 1000 + "s重新获取");
        mTextView.setEnabled(false);
    }

    public void setFinishListener(TimerDownListener listener) {
        this.listener = listener;
    }

    public interface TimerDownListener {
        public void onFinish();
    }
}
