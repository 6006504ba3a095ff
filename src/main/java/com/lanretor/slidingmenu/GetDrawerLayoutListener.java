/*
 * Host side of the sliding filter menu: it supplies the drawer and receives the chosen filter
 * Intent or sort.
 */
package com.lanretor.slidingmenu;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;

import com.lanretor.model.SortBean;

/**
 * 侧滑筛选菜单的宿主：菜单选定后关闭抽屉并把筛选结果交给宿主
 */
public interface GetDrawerLayoutListener {
    DrawerLayout getDrawerLayout();

    void loadFilter(Intent intent);

    void selectSort(SortBean sortBean);
}
