/*
 * Edit field that accepts only a decimal number, signed if configured, with a set number of
 * fraction digits. A text watcher normalizes every change by rewriting the text through setText,
 * which fires the watcher again: it adds a 0 before a leading dot, drops a redundant leading zero,
 * trims extra fraction digits, and clears the text with a warning hint when the integer part is
 * too long. The setText override clears isSelf, and the next afterTextChanged uses that flag to
 * skip the listener once. When focus is lost, the value is capped at max and reformatted to two
 * decimals.
 */
package com.obdator.basejava.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obdator.basejava.R;

import java.text.DecimalFormat;

/**
 * 只能输入小数价格的EditText
 */

public class DecimalEditView extends WatcherEditText {

    /**
     * 保存小数位数
     */
    private int decimalNumber;

    /**
     * Maximum number of integer digits; a longer integer part is truncated or rejected.
     */
    private final int PRICE_LENGTH = 9;

    /**
     * Hint taken from the layout, put back once input passes every check again.
     */
    private CharSequence defaultHint;

    private DecimalFormat decimalFormat;

    private boolean isSigned;

    private String hint = "输入数据过大，请重新输入";

    /**
     * Upper bound, applied only when focus leaves the field.
     */
    private double max = Double.MAX_VALUE;
    /**
     * False right after a setText call, so the next afterTextChanged skips the listener and sets
     * the flag back to true.
     */
    private boolean isSelf;

    public void setMaxNumber(double max) {
        this.max = max;
    }

    public DecimalEditView(Context context) {
        this(context, null);
    }

    public DecimalEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditView);
        // Defaults to two fraction digits and no sign.
        decimalNumber = typedArray.getInt(R.styleable.DecimalEditView_decimal_number, 2);
        isSigned = typedArray.getBoolean(R.styleable.DecimalEditView_decimal_signed, false);
        typedArray.recycle();
        init();
        // Set only after init, so the first user edit after construction reaches the listener.
        isSelf = true;
    }

    private void init() {
        if (isSigned)
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        else setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setMaxLines(1);
        // Caps the whole text, sign and dot included, at 12 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        defaultHint = getHint();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ".5" becomes "0.5". The cursor is moved to the end only when the result has two
                // characters, i.e. a lone dot typed into an empty field.
                if (s.toString().startsWith(".")) {
                    s = "0" + s;
                    setText(s);
                    if (s.toString().length() == 2)
                        setSelection(s.length());
                    return;
                }
                // "05" becomes "5", but "0.5" is kept because its second character is the dot.
                if (s.toString().startsWith("0") && s.toString().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        s = s.toString().substring(1, s.toString().length());
                        setText(s);
                        setSelection(s.length());
                        return;
                    }
                }
                if (s.toString().contains(".")) {
                    // With decimalNumber 2, "1.234" has 5 - 1 - 1 = 3 fraction digits, so it is
                    // cut to "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > decimalNumber) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalNumber + 1);
                        setText(s);
                        setSelection(s.length());
                        return;
                    }
                }
                if (s.toString().length() > PRICE_LENGTH) {
                    if (s.toString().contains(".")) {
                        if (s.toString().indexOf(".") > PRICE_LENGTH) {
                            setText("");
                            setHint(hint);
                            setSelection(0);
                            return;
                        }
                    } else {
                        // A single digit typed at the end of nine digits is dropped, e.g. start 9
                        // on "1234567890" restores "123456789". Any other way of reaching ten
                        // digits clears the field.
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
                        } else if (s.toString().length() > PRICE_LENGTH + 1) {
                            setText("");
                            setHint(hint);
                            setSelection(0);
                            return;
                        }
                    }
                }
                // Compares by reference, so the layout hint is put back whenever the warning hint
                // is showing.
                if (defaultHint != getHint()) {
                    setHint(defaultHint);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swallows one callback after a setText and rearms the flag; otherwise the
                // listener receives the final text.
                if (!isSelf) {
                    isSelf = !isSelf;
                } else if (listener != null) {
                    listener.onDecimalTextChange(s.toString());
                }
            }
        });
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Must come before super.setText, because the superclass notifies watchers synchronously
        // during that call.
        isSelf = false;
        super.setText(text, type);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!hasFocus()) {
            // E.g. with max 100, "250.5" becomes "100.00"; values below max are reformatted only.
            setPrice(getDoublePrice() > max ? max : getDoublePrice());
        }
    }

    /**
     * 获取Double类型价格
     *
     * @return double
     */
    public double getDoublePrice() {
        String str = getText().toString();
        // Assumes the minus sign is the first character; a lone "-" counts as 0, and "-3.5" gives
        // -3.5.
        if (str.contains("-")) {
            str = str.substring(1);
            if (TextUtils.isEmpty(str)) {
                return 0;
            }
            return -Double.parseDouble(str);
        } else {
            if (TextUtils.isEmpty(str)) {
                return 0;
            }
            return Double.parseDouble(str);
        }
    }

    /**
     * 获取String类型价格
     *
     * @return 小数点后两位String类型价格
     */
    public String getStringPrice() {
        String price = getText().toString();
        // Empty text gives "0.00"; otherwise e.g. "3" gives "3.00".
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        } else {
            if (decimalFormat == null)
                decimalFormat = new DecimalFormat("#0.00");
            return decimalFormat.format(Double.parseDouble(price));
        }
    }

    /**
     * 获取String类型钱数
     *
     * @return 小数点后两位String类型钱数
     */
    public String getStringYuan() {
        String price = getText().toString();
        // Only the empty case carries the currency prefix; non-empty text is formatted just as in
        // getStringPrice.
        if (TextUtils.isEmpty(price)) {
            return "￥:" + "0.00";
        } else {
            if (decimalFormat == null)
                decimalFormat = new DecimalFormat("#0.00");
            return decimalFormat.format(Double.parseDouble(price));
        }
    }

    /**
     * 设置价格
     *
     * @param s 价格
     */
    public void setPrice(String s) {
        double price = 0;
        try {
            // Unparsable text is logged and falls back to 0, which is shown as "0.00".
            price = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        setPrice(price);
    }

    /**
     * 设置价格
     *
     * @param price 价格
     */
    public void setPrice(Double price) {
        // The formatter is created lazily and shared by all callers. "#0.00" keeps at least one
        // integer digit and exactly two decimals, e.g. 5 gives "5.00".
        if (decimalFormat == null)
            decimalFormat = new DecimalFormat("#0.00");
        setText(decimalFormat.format(price));
    }

    /**
     * 设置价格
     *
     * @param price 价格
     */
    public void setPrice(long price) {
        if (decimalFormat == null)
            decimalFormat = new DecimalFormat("#0.00");
        // A whole number still gets two decimals, e.g. 12 gives "12.00".
        setText(decimalFormat.format(price));
    }

    private OnDecimalEditListener listener;

    public void setListener(OnDecimalEditListener listener) {
        this.listener = listener;
    }

    public interface OnDecimalEditListener {
        void onDecimalTextChange(String s);
    }
}
