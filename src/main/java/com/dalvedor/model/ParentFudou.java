/*
 * Wraps one record as an expandable header row. It reports item type 0 and level 0, keeps its own
 * expanded flag, and holds the detail rows that an expandable adapter shows beneath it.
 */
package com.dalvedor.model;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 福豆记录的标题行 (类型 0); 展开后显示它的明细行.
 */
public class ParentFudou implements MultiItemEntity, IExpandable<ChildFudou> {
    public final FudouListBean.Fudou bean;
    private boolean expanded;
    /**
     * Stays null until setSubItems is called, so getSubItems returns null for a header that has no
     * detail rows attached.
     */
    private List<ChildFudou> subItems;

    public ParentFudou(FudouListBean.Fudou bean) {
        this.bean = bean;
    }

    public void setSubItems(List<ChildFudou> subItems) {
        this.subItems = subItems;
    }

    @Override
    public List<ChildFudou> getSubItems() {
        return subItems;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
