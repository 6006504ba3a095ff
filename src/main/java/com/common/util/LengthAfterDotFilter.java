/*
 * Keeps a decimal entry to a fixed number of digits after the point. Each edit is first applied to
 * a copy of the current text, and the edit is rejected when the result would exceed the limit.
 * When the field is empty, the incoming text is trimmed instead of rejected.
 */
package com.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.yy.common.util.YYLog;

/**
 * 小数点后的输入长度控制
 */
public class LengthAfterDotFilter implements InputFilter {

    private final int lengthAfterDot;
    public LengthAfterDotFilter(int lengthAfterDot, EditText editText) {
        this.lengthAfterDot = lengthAfterDot;
    }

    public LengthAfterDotFilter(int lengthAfterDot){
        this.lengthAfterDot=lengthAfterDot;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        YYLog.e("Spanned "+dest);
        String str=dest.toString();
        if(TextUtils.isEmpty(str)){
            return textInitFilter(source);
        }
        // Builds the text as it would read after this edit, so the check sees the final string.
        str=str.substring(0,dstart)+source.subSequence(start,end)+str.substring(dend);
        int index=str.indexOf(".");
        if(index >= 0) {
            // With lengthAfterDot 2 and the first dot at index 2, max is 5, so "12.345" (length 6)
            // returns "" and drops the edit.
            int max = index + lengthAfterDot + 1;
            if (str.length() > max) {
                return "";
            }
        }

        return source;
    }

    //原内容为空时，截掉小数点后超出的位数
    private CharSequence textInitFilter(CharSequence source){
        String str=source.toString();
        int index=str.indexOf(".");
        if(index >= 0){
            int max=index + lengthAfterDot + 1;
            if (str.length() > max) {
                String subStr=str.substring(0,max);
                return subStr;
            }
        }
        return source;
    }
}
