/*
 * Passes the wrapped adapter to the base class's constructor and adds no behaviour of its own.
 */
package com.obdator.commonwidget.Floating;

import android.widget.ExpandableListAdapter;

/**
 * Wraps an expandable adapter for AppFloatingExpandableListView.
 */
public class AppWrapperExpandableListAdapter extends base.lib.widget.Floating.AppWrapperExpandableListAdapter {

    public AppWrapperExpandableListAdapter(ExpandableListAdapter wrapped) {
        super(wrapped);
    }
}
