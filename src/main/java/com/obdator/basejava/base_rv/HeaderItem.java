/*
 * Top-level group row for an expandable multi-type list: it holds arbitrary data, collects its
 * children through addSubItem, and keeps the expanded flag that the adapter reads and toggles.
 */
package com.obdator.basejava.base_rv;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable group row (view type TYPE) whose sub-items the adapter shows under it when expanded.
 */
public class HeaderItem implements IExpandable<MultipleItem>, MultiItemEntity {
    /**
     * Adapters must register a header layout under this type and keep their other row types
     * different from it.
     */
    public static final int TYPE = 1000;
    private final Object data;
    private final List<MultipleItem> subItems = new ArrayList<>();
    private boolean expanded;

    public HeaderItem(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void addSubItem(MultipleItem item) {
        subItems.add(item);
    }

    @Override
    public List<MultipleItem> getSubItems() {
        // Returns the live list, so changes made by the caller or the adapter change this header's
        // children.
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
        // Level 0 places headers at the top of the expandable tree.
        return 0;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
