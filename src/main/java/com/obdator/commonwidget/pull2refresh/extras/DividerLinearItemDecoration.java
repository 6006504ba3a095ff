package com.obdator.commonwidget.pull2refresh.extras;

import android.content.Context;

/**
 * Divider after every list item: the theme's divider, or a solid line of size px in a colour.
 */
public class DividerLinearItemDecoration extends base.lib.widget.recyclerview.DividerLinearItemDecoration {

    public DividerLinearItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerLinearItemDecoration(Context context, int orientation, int size, int color) {
        super(context, orientation, size, color);
    }
}
