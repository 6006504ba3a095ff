package com.example.news.model.headline.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list row of the given item type holding its data.
 */
public class MultipleItem<T> implements MultiItemEntity {
    private final int itemType;
    private final T data;

    public MultipleItem(int itemType, T data) {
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
