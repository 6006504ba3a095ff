package com.obdator.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Quantity picker of the gift screen; the same "−  n  +" picker.
 */
public class HPicker extends HorizontalPicker {

    public HPicker(Context context) {
        super(context);
    }

    public HPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
