/*
 * A child row of the expandable package list: one service or part name, with a count for parts,
 * linked back to its package. getItemType returns TYPE_LEVEL_1, so the list draws it as a sub-row
 * under a HeaderItem.
 */
package com.obdator.autozierp.moudle.workorder.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obdator.autozierp.moudle.workorder.adapter.PackageAdapter;

/**
 * A service or part of a package (name and, for parts, the count), with the package it belongs
 * to.
 */
public class ContentItem implements MultiItemEntity {
    private final String contentName;
    private final String contentCount;
    /**
     * Set after construction and null until setDataBean is called, so readers must handle a
     * missing package.
     */
    private PackageListBean.ItemsBean dataBean;

    public ContentItem(String contentName, String contentCount) {
        this.contentName = contentName;
        this.contentCount = contentCount;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentCount() {
        return contentCount;
    }

    public PackageListBean.ItemsBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(PackageListBean.ItemsBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public int getItemType() {
        // Must differ from the HeaderItem type so that the list picks the sub-row layout for this
        // item.
        return PackageAdapter.TYPE_LEVEL_1;
    }
}
