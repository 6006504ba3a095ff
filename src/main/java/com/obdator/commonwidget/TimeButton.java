package com.obdator.commonwidget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Button for "send code": a tap starts a countdown (60 s unless setLenght is called) during which
 * it is disabled and shows the remaining seconds followed by textAfter; then it shows textBefore
 * again. The click listener set by the screen runs after the countdown starts.
 */
public class TimeButton extends AppCompatTextView {
    private String mTextAfter = "s";
    private String mTextBefore;
    private long mLength = 60 * 1000;
    private CountDownTimer mTimer;
    private View.OnClickListener mListener;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> {
            startTimer();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public TimeButton setTextAfter(String textAfter) {
        mTextAfter = textAfter;
        return this;
    }

    public TimeButton setTextBefore(String textBefore) {
        mTextBefore = textBefore;
        return this;
    }

    public TimeButton setLenght(long length) {
        mLength = length;
        return this;
    }

    /**
     * Starts the countdown again from the full length.
     */
    public void startTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(mLength, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished / 1000) + mTextAfter);
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                if (mTextBefore != null) {
                    setText(mTextBefore);
                }
            }
        };
        mTimer.start();
    }

    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
