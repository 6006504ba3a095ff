package com.common.topnewgrid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.common.topnewgrid.adapter.DragGridBaseAdapter;

/**
 * Grid whose items are reordered by drag: a long press takes an item, which then moves to each
 * cell the finger passes over (through the adapter's DragGridBaseAdapter) and stays where the
 * finger lifts. The adapter must implement DragGridBaseAdapter.
 */
public class DragGrid extends GridView {
    private int mDragPosition = INVALID_POSITION;

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            mDragPosition = position;
            ((DragGridBaseAdapter) getAdapter()).setHideItem(position);
            return true;
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        DragGridBaseAdapter adapter = (DragGridBaseAdapter) getAdapter();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (position != INVALID_POSITION && position != mDragPosition) {
                    adapter.reorderItems(mDragPosition, position);
                    adapter.setHideItem(position);
                    mDragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                adapter.setHideItem(-1);
                mDragPosition = INVALID_POSITION;
                break;
        }
        return true;
    }
}
