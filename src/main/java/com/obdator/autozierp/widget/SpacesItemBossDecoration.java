/*
 * Adds a gap of the constructor's pixel value below every RecyclerView item; the other three sides
 * keep their zero offsets.
 */
package com.obdator.autozierp.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemBossDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemBossDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
