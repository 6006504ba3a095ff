package com.obdator.commonwidget.Floating;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Expandable list whose top group header stays pinned while its children scroll under it.
 */
public class AppFloatingExpandableListView extends base.lib.widget.Floating.AppFloatingExpandableListView {

    public AppFloatingExpandableListView(Context context) {
        super(context);
    }

    public AppFloatingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
