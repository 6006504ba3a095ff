package com.daltatix.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A grid cell of the given item type holding its data.
 */
public class MultiItem<T> implements MultiItemEntity {
    private final int itemType;
    private final T data;

    public MultiItem(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }
}
