/*
 * Holds the count in mCount and shows it in an EditText between two text buttons. Button taps and
 * typing both go through userChange, which stores the value, rewrites the field when needed and
 * notifies the listener; show rewrites the field with mSetting raised so the text watcher ignores
 * that change.
 */
package base.lib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A whole-number count of at least 1, edited by typing or with the − and + buttons. Every change
 * by the user reaches the listener; setCount from code does not.
 */
public class CommonCountEditText extends LinearLayout {

    public interface OnCountChangeListener {
        void countChange(int count);
    }

    private final EditText mEditText;
    private int mCount = 1;
    /**
     * True only while show writes the field, so afterTextChanged skips text the view itself set.
     */
    private boolean mSetting;
    private OnCountChangeListener mListener;

    public CommonCountEditText(Context context) {
        this(context, null);
    }

    public CommonCountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "−");
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setGravity(Gravity.CENTER);
        mEditText.setMinEms(3);
        TextView plus = button(context, "+");
        addView(minus);
        addView(mEditText);
        addView(plus);
        minus.setOnClickListener(v -> {
            // Minus stops at 1 without notifying, e.g. at 1 a tap does nothing.
            if (mCount > 1) userChange(mCount - 1, true);
        });
        plus.setOnClickListener(v -> userChange(mCount + 1, true));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone so the user can clear it and type a new number;
                // mCount keeps its last value meanwhile.
                if (mSetting || TextUtils.isEmpty(s)) return;
                int value;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Numbers beyond int range fail to parse and are ignored, keeping the last
                    // count.
                    return;
                }
                // Values below 1 become 1 and the field is rewritten, e.g. typing 0 shows 1; a
                // valid value leaves the user's text and cursor untouched.
                userChange(Math.max(1, value), value < 1);
            }
        });
        show();
    }

    public void setCount(int count) {
        // Stored as given, without clamping to 1.
        mCount = count;
        show();
    }

    public int getCount() {
        return mCount;
    }

    public void setListener(OnCountChangeListener listener) {
        mListener = listener;
    }

    private void userChange(int count, boolean updateText) {
        mCount = count;
        if (updateText) show();
        if (mListener != null) mListener.countChange(mCount);
    }

    private void show() {
        mSetting = true;
        mEditText.setText(String.valueOf(mCount));
        // Puts the cursor at the end after the rewrite.
        mEditText.setSelection(mEditText.getText().length());
        mSetting = false;
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinEms(2);
        return view;
    }
}
