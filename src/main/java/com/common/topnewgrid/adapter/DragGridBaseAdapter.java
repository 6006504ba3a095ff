package com.common.topnewgrid.adapter;

/**
 * Adapter of a drag-sortable grid.
 */
public interface DragGridBaseAdapter {
    /**
     * Moves the item at oldPosition to newPosition.
     */
    void reorderItems(int oldPosition, int newPosition);

    /**
     * Hides the item being dragged.
     */
    void setHideItem(int hidePosition);
}
