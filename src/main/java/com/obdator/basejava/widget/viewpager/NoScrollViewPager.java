/*
 * ViewPager that ignores swipe gestures while isScroll is false, which is its initial value. In
 * that state pages can only be changed from code.
 */
package com.obdator.basejava.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll = false;//默认不能滑动

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event){
        if (this.isScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Never intercepting lets child views of the page still receive their touches.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        if (this.isScroll){
            return super.onTouchEvent(event);
        }else{
            // Claiming the event without passing it to ViewPager stops any drag from moving pages.
            return true;
        }
    }

}
