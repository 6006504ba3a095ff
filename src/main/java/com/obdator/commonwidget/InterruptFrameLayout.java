package com.obdator.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Container that keeps the touches its children leave, so they never reach the views beneath it
 * (a drawer panel over the main content).
 */
public class InterruptFrameLayout extends FrameLayout {

    public InterruptFrameLayout(Context context) {
        super(context);
    }

    public InterruptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
