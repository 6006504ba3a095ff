package com.obdator.autozierp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ERP name of the shared swipe-to-reveal row (setSwipeEnable…).
 */
public class SwipeMenuLayout extends com.obdator.basejava.widget.swipe_menu.SwipeMenuLayout {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
