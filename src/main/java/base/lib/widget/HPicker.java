/*
 * Lays out three views in a row. Each text button calls change with the value one step away.
 * change drops any step that would leave the range; otherwise it stores, shows and reports the new
 * value. show is the one place that writes the value text.
 */
package base.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "−  n  +" quantity picker stepping by 1 between 1 and the max value. Only the buttons report
 * a change; setValue from code does not.
 */
public class HPicker extends LinearLayout {

    public interface OnValueChangedListener {
        void onValueChanged(double value);
    }

    private final TextView mValueView;
    /**
     * Starts at 1, the lowest value the buttons allow.
     */
    private double mValue = 1;
    private Integer mMaxValue;
    private OnValueChangedListener mListener;

    public HPicker(Context context) {
        this(context, null);
    }

    public HPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "−");
        mValueView = new TextView(context);
        mValueView.setGravity(Gravity.CENTER);
        mValueView.setMinEms(2);
        TextView plus = button(context, "+");
        addView(minus);
        addView(mValueView);
        addView(plus);
        minus.setOnClickListener(v -> change(mValue - 1));
        plus.setOnClickListener(v -> change(mValue + 1));
        show();
    }

    public void setValue(double value) {
        mValue = value;
        show();
    }

    public double getValue() {
        return mValue;
    }

    /**
     * Null means no upper limit.
     */
    public void setMaxValue(Integer maxValue) {
        mMaxValue = maxValue;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    private void change(double value) {
        // With max 5, pressing + at 5 asks for 6 and returns with no callback; pressing − at 1
        // asks for 0 and returns the same way. setValue skips this check, so a value set from code
        // can lie outside the range.
        if (value < 1 || (mMaxValue != null && value > mMaxValue)) return;
        mValue = value;
        show();
        if (mListener != null) mListener.onValueChanged(mValue);
    }

    private void show() {
        // Whole numbers lose their decimal part: 3.0 shows "3", while 2.5 shows "2.5".
        mValueView.setText(mValue == Math.floor(mValue) ? String.valueOf((long) mValue) : String.valueOf(mValue));
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinEms(2);
        return view;
    }
}
