package com.obdator.commonwidget.tabview;

import android.view.View;

/**
 * Clicks on the title bar of a TabView: the left icon, the right text and the icon left of it.
 */
public interface OnClickTabBarListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onRightLeftClick(View view);
}
