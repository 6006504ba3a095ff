package com.obdator.commonwidget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * Tab host whose tabs are fragments shown in the container given to setup.
 */
public class FragmentTabHost1 extends FragmentTabHost {

    public FragmentTabHost1(Context context) {
        super(context);
    }

    public FragmentTabHost1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
