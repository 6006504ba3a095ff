package com.yy.common.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a YYSectionAdapter shows: sections of cells, each section with an optional header and
 * footer view. T is the cell item type.
 */
public abstract class YYSectionAdapterDataSource<T> {
    public abstract int getSectionCount();

    public abstract int getCellCount(int section);

    public abstract View getCellView(int section, int row, View convertView, ViewGroup parent);

    public T getCellItem(int section, int row) {
        return null;
    }

    public boolean hasSectionHeaderView(int section) {
        return false;
    }

    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        return null;
    }

    public Object getSectionHeaderItem(int section) {
        return null;
    }

    public boolean hasSectionFooterView(int section) {
        return false;
    }

    public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
        return null;
    }

    public Object getSectionFooterItem(int section) {
        return null;
    }
}
