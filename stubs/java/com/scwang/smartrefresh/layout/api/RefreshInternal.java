// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): the callbacks a header or footer view gets.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshInternal {
    @NonNull
    View getView();

    /** While dragged or settling: percent is offset / height (1 = release will trigger). */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** The refresh or load has started. */
    default void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** The refresh or load has finished; returns how long (ms) to keep showing before closing. */
    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
