package com.obdator.autozierp.utils;

/**
 * Lets a list fragment tell its host screen how many items it loaded (for the tab badge) and
 * whether the title bar's right button applies.
 */
public interface OnMessageLoadListener {
    void onMessageLoadFinish(int type, int messageCount);

    void rightButtonVisiable(int visibility);
}
