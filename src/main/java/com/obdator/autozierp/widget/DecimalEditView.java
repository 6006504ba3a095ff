/*
 * Single-line numeric EditText that corrects text as it is typed: a leading point, a surplus
 * leading zero, extra decimals and oversize integer parts are fixed or cleared, with a warning
 * hint in the last case. Programmatic setText calls clear isSelf, so the afterTextChanged that
 * follows only resets the flag instead of calling OnDecimalEditListener. When focus is lost, the
 * value is capped at max and rewritten through setPrice as '#0.00' text.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obdator.autozierp.R;

import java.text.DecimalFormat;

public class DecimalEditView extends AppCompatEditText {
    /**
     * Maximum number of integer digits the watcher lets through.
     */
    private final int PRICE_LENGTH = 9;
    private DecimalFormat decimalFormat;
    private boolean isSelf;
    private int decimalNumber;
    private OnDecimalEditListener listener;
    private CharSequence defaultHint;
    private String hint = "输入数据过大，请重新输入";
    private double max = Double.MAX_VALUE;

    public DecimalEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditView);
        // Allowed decimal places, 2 when the attribute is absent; 0 or less disables the decimal
        // point and every correction rule in the watcher.
        decimalNumber = typedArray.getInt(R.styleable.DecimalEditView_decimal_number, 2);
        typedArray.recycle();
        init();
    }

    public void setMaxNumber(double max) {
        this.max = max;
    }

    public DecimalEditView(Context context) {
        this(context, null);
    }

    private void init() {
        if (decimalNumber <= 0) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        setMaxLines(1);
        // Caps the whole text, point and decimals included, at 12 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // Kept so the watcher can restore the original hint after the oversize hint was shown.
        defaultHint = getHint();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (decimalNumber > 0) {
                    if (s.toString().startsWith(".")) {
                        // e.g. typing '.' becomes '0.', and the cursor moves to the end only for
                        // that two-character result.
                        s = "0" + s;
                        setText(s);
                        if (s.toString().length() == 2) {
                            setSelection(s.length());
                        }
                        return;
                    }
                    // Drops one leading zero unless a point follows, e.g. '05' becomes '5' while
                    // '0.5' stays; setText re-enters this watcher, so '005' is reduced in two
                    // passes.
                    if (s.toString().startsWith("0") && s.toString().length() > 1) {
                        String num = s.toString().substring(1, 2);
                        if (!num.equals(".")) {
                            s = s.toString().substring(1, s.toString().length());
                            setText(s);
                            setSelection(s.length());
                            return;
                        }
                    }
                    if (s.toString().contains(".")) {
                        // Digits after the point; e.g. with 2 decimals, '1.234' gives 5 - 1 - 1 =
                        // 3, so it is cut to subSequence(0, 1 + 3), which is '1.23'.
                        int length = s.length() - 1 - s.toString().indexOf(".");
                        if (length > decimalNumber) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + (decimalNumber + 1));
                            setText(s);
                            setSelection(s.length());
                            return;
                        }
                    }
                    // The integer part may hold at most PRICE_LENGTH digits.
                    if (s.toString().length() > PRICE_LENGTH) {
                        if (s.toString().contains(".")) {
                            int strLength = s.toString().indexOf(".");
                            if (strLength > PRICE_LENGTH) {
                                // setText re-enters the watcher with empty text, which restores
                                // the default hint, so the oversize hint has to be set after it.
                                setText("");
                                setHint(hint);
                                setSelection(0);
                                return;
                            }
                        } else {
                            // With exactly ten digits, a digit typed at the end is dropped by
                            // keeping the first nine, while an insertion elsewhere clears the
                            // field.
                            if (s.toString().length() == PRICE_LENGTH + 1) {
                                if (start + 1 == s.toString().length()) {
                                    s = s.toString().subSequence(0, PRICE_LENGTH);
                                    setText(s);
                                    setSelection(s.length());
                                } else {
                                    setText("");
                                    setHint(hint);
                                    setSelection(0);
                                }
                                return;
                            } else {
                                // More than ten digits at once, such as from a paste, clears the
                                // field.
                                if (s.toString().length() > PRICE_LENGTH + 1) {
                                    setText("");
                                    setHint(hint);
                                    setSelection(0);
                                    return;
                                }
                            }
                        }
                    }
                }
                // This is a reference comparison against the saved hint; any other hint, such as
                // the oversize one, is replaced on the next edit that passes the rules.
                if (defaultHint != getHint()) {
                    setHint(defaultHint);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A change made through setText only resets the flag, so the listener is not told
                // about it.
                if (!isSelf) {
                    isSelf = !isSelf;
                    return;
                }
                if (listener != null) {
                    listener.onDecimalTextChange(s.toString());
                }
            }
        });
        // Set last because construction can reach the setText override before init, which leaves
        // the flag false; without this line the first user edit would be swallowed.
        isSelf = true;
    }

    public void setListener(OnDecimalEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        isSelf = false;
        super.setText(text, type);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!hasFocus()) {
            // e.g. with max 100, '250' becomes '100.00', and empty text becomes '0.00'.
            setPrice(getDoublePrice() > max ? max : getDoublePrice());
        }
    }

    public double getDoublePrice() {
        String str = getText().toString();
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            return Double.parseDouble(str);
        }
    }

    public String getStringPrice() {
        String str = getText().toString();
        if (TextUtils.isEmpty(str)) {
            return "0.00";
        } else {
            // The '#0.00' format is built on first use and shared by every formatting method; e.g.
            // 3.456 gives '3.46'.
            if (decimalFormat == null) {
                decimalFormat = new DecimalFormat("#0.00");
            }
            return decimalFormat.format(Double.parseDouble(str));
        }
    }

    public String getStringYuan() {
        String str = getText().toString();
        // Only the empty case carries the currency prefix.
        if (TextUtils.isEmpty(str)) {
            return "￥:0.00";
        } else {
            if (decimalFormat == null) {
                decimalFormat = new DecimalFormat("#0.00");
            }
            return decimalFormat.format(Double.parseDouble(str));
        }
    }

    public void setPrice(String str) {
        double number = 0.0;
        try {
            number = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        setPrice(number);
    }

    public void setPrice(Double number) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("#0.00");
        }
        setText(decimalFormat.format(number));
    }

    public void setPrice(long num) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("#0.00");
        }
        // e.g. 5 becomes '5.00'.
        setText(decimalFormat.format(num));
    }

    public interface OnDecimalEditListener {
        void onDecimalTextChange(String str);
    }
}
