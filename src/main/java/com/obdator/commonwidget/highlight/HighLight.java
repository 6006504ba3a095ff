package com.obdator.commonwidget.highlight;

import android.content.Context;

/**
 * Guide overlay of a screen; it holds the screen's context until views are added to it.
 */
public class HighLight {
    private final Context mContext;

    public HighLight(Context context) {
        mContext = context;
    }
}
