/*
 * No lookup result is cached. Every call walks the sections from the first, so getCount and locate
 * must lay rows out in the same order.
 */
package com.yy.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * A ListView adapter that lays the data source's sections out one after another: header (when the
 * section has one), its cells, footer (when it has one). As the list's click listeners it turns
 * positions back into section/row for the delegate, skipping the list's own header views.
 */
public class YYSectionAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * These values double as the view types returned by getItemViewType. They must stay in the
     * range 0 to getViewTypeCount() - 1, as ListView requires.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CELL = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Queried afresh on every call, so data changes appear after notifyDataSetChanged. A null
     * delegate makes every click a no-op.
     */
    private final YYSectionAdapterDataSource dataSource;
    private final YYSectionAdapterDelegate delegate;

    public YYSectionAdapter(Context context, YYSectionAdapterDataSource dataSource, YYSectionAdapterDelegate delegate) {
        this.dataSource = dataSource;
        this.delegate = delegate;
    }

    /** {type, section, row} of a flat position; row is -1 for headers and footers. */
    private int[] locate(int position) {
        // Moves through each section, subtracting the header, cells and footer from position until
        // the position falls inside one of them. Example: section 0 has a header and 2 cells, and
        // section 1 has a header. Position 3 becomes 2 after the header, 0 after the cells, then
        // matches section 1's header. Positions past the end give null.
        int sections = dataSource.getSectionCount();
        for (int section = 0; section < sections; section++) {
            if (dataSource.hasSectionHeaderView(section)) {
                if (position == 0) {
                    return new int[]{TYPE_HEADER, section, -1};
                }
                position--;
            }
            int cells = dataSource.getCellCount(section);
            if (position < cells) {
                return new int[]{TYPE_CELL, section, position};
            }
            position -= cells;
            if (dataSource.hasSectionFooterView(section)) {
                if (position == 0) {
                    return new int[]{TYPE_FOOTER, section, -1};
                }
                position--;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        // Has to add up exactly what locate walks through. Otherwise positions near the end map to
        // null.
        int count = 0;
        int sections = dataSource.getSectionCount();
        for (int section = 0; section < sections; section++) {
            count += dataSource.getCellCount(section);
            if (dataSource.hasSectionHeaderView(section)) {
                count++;
            }
            if (dataSource.hasSectionFooterView(section)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] location = locate(position);
        switch (location[0]) {
            case TYPE_HEADER:
                return dataSource.getSectionHeaderItem(location[1]);
            case TYPE_FOOTER:
                return dataSource.getSectionFooterItem(location[1]);
            default:
                return dataSource.getCellItem(location[1], location[2]);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the flat positions, so they are not stable when sections change.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Header, cell and footer views are recycled separately.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView hands getView a convertView only of the same type, so a header never receives a
        // recycled cell view.
        return locate(position)[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] location = locate(position);
        switch (location[0]) {
            case TYPE_HEADER:
                return dataSource.getSectionHeaderView(location[1], convertView, parent);
            case TYPE_FOOTER:
                return dataSource.getSectionFooterView(location[1], convertView, parent);
            default:
                return dataSource.getCellView(location[1], location[2], convertView, parent);
        }
    }

    private int[] locateClicked(AdapterView<?> parent, int position) {
        if (parent instanceof ListView) {
            // Removes the list's own header views so the position matches this adapter's layout.
            // For example, with one list header, position 1 becomes 0.
            position -= ((ListView) parent).getHeaderViewsCount();
        }
        // Taps outside this adapter's rows give null, such as on the list's header or footer
        // views.
        return position < 0 || position >= getCount() ? null : locate(position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int[] location = locateClicked(parent, position);
        if (delegate == null || location == null) {
            return;
        }
        switch (location[0]) {
            case TYPE_HEADER:
                delegate.onItemClickSectionHeader(location[1]);
                break;
            case TYPE_FOOTER:
                delegate.onItemClickSectionFooter(location[1]);
                break;
            default:
                delegate.onItemClickCell(location[1], location[2]);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        int[] location = locateClicked(parent, position);
        // Only cells take long clicks. Returning false leaves the event unconsumed.
        if (delegate == null || location == null || location[0] != TYPE_CELL) {
            return false;
        }
        delegate.onItemLongClickCell(location[1], location[2]);
        return true;
    }
}
