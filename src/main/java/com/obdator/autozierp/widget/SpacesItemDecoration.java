/*
 * Spaces RecyclerView items by a fixed pixel value on the left, right and bottom of every item.
 * Only the items at adapter positions 0 to 3 also get the value as a top offset.
 */
package com.obdator.autozierp.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Add top margin only for the first four item to avoid double space between items
        if (parent.getChildPosition(view) == 0 ||
                parent.getChildPosition(view) == 1 ||
                parent.getChildPosition(view) == 2 ||
                parent.getChildPosition(view) == 3) {
            // Positions 4 and later keep a top offset of 0.
            outRect.top = space;
        }
    }
}
