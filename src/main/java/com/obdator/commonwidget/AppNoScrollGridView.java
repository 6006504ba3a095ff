package com.obdator.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import base.lib.widget.NonScrollGridView;

/**
 * Grid that shows all its rows (no own scrolling), for use inside scrolling screens and lists.
 */
public class AppNoScrollGridView extends NonScrollGridView {

    public AppNoScrollGridView(Context context) {
        super(context);
    }

    public AppNoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
