/*
 * An EditText for money amounts that accepts decimal digits, cuts input to two fractional digits
 * as the user types and turns a lone "." into "0.". When focus leaves, the text is rewritten as
 * the two-decimal string from getMoneyText, or as max when the amount exceeds it. restrictText and
 * the TextWatcher share the textChange flag, and hasFocus returns the state that the focus
 * listener records.
 */
package base.lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Locale;

public class MoneyEditText extends AppCompatEditText {

    /** TAG*/
    private static final String TAG = "MoneyEditText";

    /** 文字是否變化*/
    private boolean textChange;

    /** 最大值*/
    private double max = 9999999;

    private boolean mHasFocus;

    public MoneyEditText(Context context) {
        this(context, null);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true); // 触摸时获取焦点
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // restrictText sets textChange before its truncating setText. That nested call
                // lands here, skips restrictText, and the next line clears the flag for the
                // following edit.
                if (!textChange)
                    restrictText();
                textChange = false;
            }
        });

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
                if (!hasFocus) {
                    // getMoneyText returns empty or unparseable text as "0.00". With the default
                    // max, "12345678" is replaced by "9999999.0" and "12." becomes "12.00".
                    if (Double.parseDouble(getMoneyText()) > max) {
                        ((TextView) v).setText("" + max);
                    } else {
                        ((TextView) v).setText(getMoneyText());
                    }

                }
            }
        });
    }

    private void restrictText() {
        String str = getText().toString();
        if (TextUtils.isEmpty(str)) {
            return;
        }

        if (str.contains(".")) {
            int startIndex = str.indexOf(".");
            int endIndex = str.length() - 1;

            // More than two digits after the dot: keep only the first two. E.g. "1.234": dot at 1,
            // last index 4, 4 - 1 = 3 > 2, so "1.23".
            if (endIndex - startIndex > 2) {
                str = str.substring(0, startIndex + 3);
                textChange = true;
                this.setText(str);
                this.setSelection(str.length());
            }
        }

        // Only a text that is exactly "." matches. The "0." set here goes through restrictText
        // once more and passes unchanged.
        if (str.toString().trim().substring(0).equals(".")) {
            this.setText("0" + str);
            this.setSelection(2);
        }
    }

    /**
     * 取得輸入的文字
     *
     * @return
     */
    public String getMoneyText() {
        // A trailing dot is dropped so that "12." parses, and any parse failure leaves 0. The
        // double is formatted by moneyFormat and the grouping commas are removed, e.g. 1234.5
        // gives "1,234.50" and then "1234.50".
        String moneyText = getText().toString();

        if (moneyText.endsWith(".")) {
            moneyText = moneyText.substring(0, moneyText.length() - 1);
        }
        double money = 0;
        try {
            money = Double.parseDouble(moneyText);
        } catch (Exception ex) {
        }
        moneyText = money + "";
        return moneyFormat(moneyText).replace(",", "");
    }

    /**
     * 格式化輸出符合需求的格式
     *
     * @param num
     * @return
     */
    public String moneyFormat(String num) {
        // Locale.US fixes "." as the decimal separator and "," as the grouping separator on any
        // device locale, and the comma stripping in getMoneyText relies on that. Extra digits are
        // rounded in DecimalFormat's default half-even mode.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        String money = df.format(Double.parseDouble(num));
        return money;
    }

    /**
     * 設置最大值
     *
     * @param max
     */
    public void setMaxNumber(double max) {
        this.max = max;
    }

    @Override
    public boolean hasFocus() {
        // Returns the flag kept by the focus listener, not the platform's own focus state.
        return mHasFocus;
    }
}
