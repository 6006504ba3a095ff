/*
 * Gives grid cells equal gaps. Every cell gets a bottom gap of space, except cells in the last
 * row. The horizontal gap is split between each cell's left and right offsets, so every column
 * gives up the same total width. It assumes a GridLayoutManager, since the span count is read from
 * it.
 */
package com.obdator.basejava.widget.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public GridItemDecoration(int space) {
        this.space = space;
    }

    /**
     * Yields -1 when the layout manager is not a GridLayoutManager.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

        }
        return spanCount;
    }

    private boolean isLastColum(RecyclerView parent, int spanCount, View view) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A position is in the last column when position + 1 is a multiple of spanCount; with 3
        // spans, positions 2, 5 and 8 qualify.
        int currentPosition = layoutManager.getPosition(view);
        if (layoutManager instanceof GridLayoutManager) {
            if ((currentPosition + 1) % spanCount == 0) {
                return true;
            }
        }
        return false;
    }

    private boolean isLastRaw(RecyclerView parent, int spanCount, View view) {
        int totalCount = parent.getAdapter().getItemCount();
        int currentPosition = parent.getLayoutManager().getPosition(view);
        // Passing the 1-based count makes getRaw return this item's 1-based row. With 3 spans and
        // 7 items there are 3 rows, and position 6 falls in row 3, so it is the last row.
        int currentRaw = getRaw(spanCount, currentPosition + 1);
        int raws = getRaw(spanCount, totalCount);
        Log.e("GridItemDecoration", "currentRaw == raws:::::" + currentPosition + "::::::::" + currentRaw + "::::::::" + raws);
        if (currentRaw == raws) {
            return true;
        }
        return false;
    }

    /**
     * Ceiling division: 7 items over 3 spans gives 2 + 1 = 3 rows, and 6 items give exactly 2.
     */
    private int getRaw(int spanCount, int count) {
        if (count % spanCount == 0) {
            return count / spanCount;
        } else {
            return count / spanCount + 1;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // colum is 1-based, from 1 to spanCount.
        int colum = (position % spanCount) + 1;
        outRect.top = 0;
        outRect.bottom = isLastRaw(parent, spanCount, view) ? 0 : space;
        // With spanCount 3 and space 30, the columns get left/right of 0/20, 10/10 and 20/0. Each
        // cell loses 20 in total, and adjacent cells are 30 apart.
        outRect.left = (colum - 1) * space / spanCount;
        outRect.right = (spanCount - colum) * space / spanCount;
    }
}
