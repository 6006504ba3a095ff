/*
 * A top-level package row of the expandable package list. It holds the title, the package it
 * stands for, an expanded flag and the ContentItem rows listed under it. Children are added one by
 * one with addSubItem, and the list reads them through getSubItems when the header is expanded.
 */
package com.obdator.autozierp.moudle.workorder.model;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obdator.autozierp.moudle.workorder.adapter.PackageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A package in the package list: its name, the package itself, and its services and parts as
 * rows shown when it is expanded.
 */
public class HeaderItem implements MultiItemEntity, IExpandable<ContentItem> {
    private final String title;
    private PackageListBean.ItemsBean dataBean;
    /**
     * Starts false, so a package is collapsed until something sets it to true.
     */
    private boolean expanded;
    /**
     * Never null and only grows through addSubItem; getSubItems returns this same list, so changes
     * made through it change the header's children.
     */
    private final List<ContentItem> subItems = new ArrayList<>();

    public HeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public PackageListBean.ItemsBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(PackageListBean.ItemsBean dataBean) {
        this.dataBean = dataBean;
    }

    public void addSubItem(ContentItem item) {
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
    public List<ContentItem> getSubItems() {
        return subItems;
    }

    @Override
    public int getLevel() {
        // 0 marks the top level, while the ContentItem rows under it are the next level down.
        return 0;
    }

    @Override
    public int getItemType() {
        // TYPE_LEVEL_0 tells the list to draw the header layout, as opposed to the TYPE_LEVEL_1
        // used for ContentItem rows.
        return PackageAdapter.TYPE_LEVEL_0;
    }
}
