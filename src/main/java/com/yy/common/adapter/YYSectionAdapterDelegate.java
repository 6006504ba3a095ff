package com.yy.common.adapter;

/**
 * Taps on a YYSectionAdapter's rows, by section and row within the section.
 */
public abstract class YYSectionAdapterDelegate {
    public abstract void onItemClickCell(int section, int row);

    public void onItemLongClickCell(int section, int row) {
    }

    public void onItemClickSectionHeader(int section) {
    }

    public void onItemClickSectionFooter(int section) {
    }
}
