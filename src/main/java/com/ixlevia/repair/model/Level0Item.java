/*
 * Wraps a category as an expandable group row for the multi-type adapter. It reports level 0 and
 * item type 1, owns a mutable list of Level1Item children, and keeps its own expanded flag, which
 * the adapter reads and sets when the row is expanded or collapsed.
 */
package com.ixlevia.repair.model;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类抽屉中可展开的分组行（列表类型 1），子项为下一级分类
 */
public class Level0Item implements MultiItemEntity, IExpandable<Level1Item> {
    public String title;
    public TechCategoryBean mTechCategoryBean;
    /**
     * Starts empty. TechCategoryFragment fetches children when an empty group is tapped, so an
     * empty list, including one left by an empty server reply, leads to a new request.
     */
    private final List<Level1Item> subItems = new ArrayList<>();
    private boolean expanded;

    public Level0Item(TechCategoryBean techCategoryBean) {
        this.mTechCategoryBean = techCategoryBean;
        // The title is copied once, so later changes to the bean's name do not reach the row.
        this.title = techCategoryBean.name;
    }

    public void addSubItem(Level1Item item) {
        subItems.add(item);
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
    public List<Level1Item> getSubItems() {
        return subItems;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
