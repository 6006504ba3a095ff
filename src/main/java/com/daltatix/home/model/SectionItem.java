package com.daltatix.home.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the workbench list: a group header (with its level, 0 or 1) or one entry.
 * A header row keeps its name in leftHeader for the left tab bar.
 */
public class SectionItem<T> extends SectionEntity<T> {
    public int level;
    public String leftHeader;

    public SectionItem(boolean isHeader, String header, int level) {
        super(isHeader, header);
        this.level = level;
        this.leftHeader = header;
    }

    public SectionItem(T t) {
        super(t);
    }
}
