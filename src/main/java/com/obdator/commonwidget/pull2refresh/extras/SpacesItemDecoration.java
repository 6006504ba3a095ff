package com.obdator.commonwidget.pull2refresh.extras;

/**
 * Even spacing around grid and list items.
 */
public class SpacesItemDecoration extends com.obdator.autozierp.widget.SpacesItemDecoration {

    public SpacesItemDecoration(int space) {
        super(space);
    }
}
