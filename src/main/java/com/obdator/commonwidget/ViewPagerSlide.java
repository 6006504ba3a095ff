package com.obdator.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.obdator.basejava.widget.viewpager.NoScrollViewPager;

/**
 * Pager moved only by code (tabs, buttons); swiping does not change the page.
 */
public class ViewPagerSlide extends NoScrollViewPager {

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
