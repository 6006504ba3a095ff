package com.common.customspinner;

import android.content.Context;

import com.obdator.commonwidget.PopMenu;

/**
 * Drop-down of the search modes (keyword, VIN, OE) under the mode label.
 */
public class SearchMenu extends PopMenu {
    public SearchMenu(Context context) {
        super(context);
    }
}
