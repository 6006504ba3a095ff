/*
 * Wraps one record as a detail row with item type 1, which tells it apart from the header row's
 * type 0.
 */
package com.dalvedor.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 福豆记录的明细行 (类型 1): 备注.
 */
public class ChildFudou implements MultiItemEntity {
    public final FudouListBean.Fudou bean;

    public ChildFudou(FudouListBean.Fudou bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
