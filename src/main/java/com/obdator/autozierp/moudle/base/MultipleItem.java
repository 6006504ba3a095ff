/*
 * Pairs a payload with an integer type so multi-type list adapters can pick a layout per row from
 * getItemType. The constants 1 to 8 are available type values.
 */
package com.obdator.autozierp.moudle.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem<T> implements MultiItemEntity {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    /**
     * Not checked against the constants; any int given to the constructor is returned.
     */
    private int itemType;
    private T data;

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
