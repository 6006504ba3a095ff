/*
 * Lets the user reorder a RecyclerView of workbench entries by dragging in any direction.
 * ItemTouchHelper asks getMovementFlags which gestures are allowed. As the dragged item passes
 * each target, it calls onMove, which reorders the adapter's own list in place and then reports
 * the move to the adapter.
 */
package com.daltatix.home.dragview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.daltatix.home.adapter.WorkBenchAdapter;
import com.daltatix.home.model.WorkBenchBean;

import java.util.Collections;
import java.util.List;

public class ItemDragCallBack extends ItemTouchHelper.Callback {
    /**
     * onMove edits the list returned by this adapter's getData in place, so the adapter must
     * display that same list.
     */
    private WorkBenchAdapter mAdapter;

    public ItemDragCallBack(WorkBenchAdapter adapter) {
        mAdapter = adapter;
    }

    // ItemTouchHelper的回调，监听ItemView移动和交换的回调
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 针对ItemView拖动事件，首先要设置它允许所有方向的移动
        final int dragFlags = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        return dragFlags;
    }

    /**
     * Stays empty because getMovementFlags grants no swipe directions, so swiping never starts.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    // 这方法主要用于交换ItemView的位置，同时修改集合中对元素的位置
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // 在这里控制交换是的数据交换
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the item one slot at a time, which matches what notifyItemMoved
            // expects: moving from 0 to 2 in [A,B,C,D] gives [B,A,C,D] and then [B,C,A,D], whereas
            // one direct swap would give [C,B,A,D].
            for (int i = fromPosition; i < toPosition; i++) {
                List<WorkBenchBean.WorkBench> data = mAdapter.getData();
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mAdapter.getData(), i, i - 1);
            }
        }
        // 这里控制交换时候的数据交换结束
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

}
