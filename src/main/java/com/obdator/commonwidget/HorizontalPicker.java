package com.obdator.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "−  n  +" quantity picker between a min (1 unless set) and a max. The buttons and setValue report
 * a change to the listener with the picker as view; setValueTxt only puts a value back on screen.
 * A tap on the number goes to the text click listener (e.g. to type a number).
 */
public class HorizontalPicker extends LinearLayout {

    public interface OnValueChangedListener {
        void onValueChanged(View picker, int oldVal, int newVal);
    }

    private final TextView mValueView;
    private int mValue = 1;
    private int mMinValue = 1;
    private int mMaxValue = Integer.MAX_VALUE;
    private OnValueChangedListener mListener;

    public HorizontalPicker(Context context) {
        this(context, null);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = cell(context, "−");
        mValueView = cell(context, "");
        TextView plus = cell(context, "+");
        addView(minus);
        addView(mValueView);
        addView(plus);
        minus.setOnClickListener(v -> setValue(mValue - 1));
        plus.setOnClickListener(v -> setValue(mValue + 1));
        show();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinEms(2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Values outside min..max are ignored.
     */
    public void setValue(int value) {
        if (value < mMinValue || value > mMaxValue || value == mValue) {
            return;
        }
        int old = mValue;
        mValue = value;
        show();
        if (mListener != null) {
            mListener.onValueChanged(this, old, value);
        }
    }

    public void setValueTxt(int value) {
        mValue = value;
        show();
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    public void setOnTextClickListener(View.OnClickListener listener) {
        mValueView.setOnClickListener(v -> listener.onClick(this));
    }

    private void show() {
        mValueView.setText(String.valueOf(mValue));
    }
}
