/*
 * Checks how YYSectionAdapter flattens sections into list positions. Each section adds an optional
 * header, then its cells, then an optional footer, in section order, and onItemClick maps a
 * position back to the matching delegate call. The data source has three sections with 2, 0 and 1
 * cells. Only section 1 lacks a header, and only section 0 has a footer, so section 1 adds no
 * positions at all.
 */
package com.yy.common.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import base.lib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YYSectionAdapterTest {

    @Test
    public void positionsMapToHeadersCellsAndFootersOfEachSection() {
        // Counting positions: section 0 gives header, 2 cells and footer, which is 4. Section 1
        // gives 0. Section 2 gives header and 1 cell, which is 2. The total is 6.
        final int[] cells = {2, 0, 1};
        YYSectionAdapterDataSource<String> dataSource = new YYSectionAdapterDataSource<String>() {
            @Override
            public int getSectionCount() {
                return cells.length;
            }

            @Override
            public int getCellCount(int section) {
                return cells[section];
            }

            @Override
            public String getCellItem(int section, int row) {
                return "cell " + section + "/" + row;
            }

            @Override
            public View getCellView(int section, int row, View convertView, ViewGroup parent) {
                // No views are asked for in this test, so a null view is never used.
                return null;
            }

            @Override
            public boolean hasSectionHeaderView(int section) {
                return section != 1;
            }

            @Override
            public Object getSectionHeaderItem(int section) {
                return "header " + section;
            }

            @Override
            public boolean hasSectionFooterView(int section) {
                return section == 0;
            }

            @Override
            public Object getSectionFooterItem(int section) {
                return "footer " + section;
            }
        };
        final List<String> clicks = new ArrayList<>();
        YYSectionAdapter adapter = new YYSectionAdapter(RuntimeEnvironment.getApplication(), dataSource, new YYSectionAdapterDelegate() {
            @Override
            public void onItemClickCell(int section, int row) {
                clicks.add("cell " + section + "/" + row);
            }

            @Override
            public void onItemClickSectionFooter(int section) {
                clicks.add("footer " + section);
            }
        });

        assertEquals(6, adapter.getCount());
        // The positions map as 0 header 0, 1 cell 0/0, 2 cell 0/1, 3 footer 0, 4 header 2 and 5
        // cell 2/0.
        assertEquals("header 0", adapter.getItem(0));
        assertEquals("cell 0/1", adapter.getItem(2));
        assertEquals("footer 0", adapter.getItem(3));
        assertEquals("header 2", adapter.getItem(4));
        assertEquals("cell 2/0", adapter.getItem(5));

        // Position 3 reaches the footer callback and position 5 reaches the cell callback. The
        // recorded order matches the click order.
        adapter.onItemClick(null, null, 3, 3);
        adapter.onItemClick(null, null, 5, 5);
        assertEquals("[footer 0, cell 2/0]", clicks.toString());
    }
}
