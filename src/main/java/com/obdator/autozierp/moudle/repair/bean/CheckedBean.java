/*
 * Pairs a payload with one of three repair-state type constants for the multi-type adapter, plus a
 * checked flag that starts false. The type is fixed at construction; only the flag and the payload
 * can change afterwards.
 */
package com.obdator.autozierp.moudle.repair.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 包含ItemType，增加CheckButton的Bean
 */

public class CheckedBean<T>  implements MultiItemEntity{
    //等待开工
    public static final int REPAIR_WAIT = 0x0101;
    //待完工
    public static final int REPAIR_WAIT_COMPLETION = 0x0102;
    //已完工
    public static final int REPAIR_COMPLETION = 0x0103;
    private int itemType;
    private boolean isChecked;
    private T t;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public CheckedBean(int type, T t) {
        this.itemType = type;
        this.t = t;

    }
}
