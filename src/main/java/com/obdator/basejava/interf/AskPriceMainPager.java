package com.obdator.basejava.interf;

import android.support.v4.widget.DrawerLayout;

/**
 * Inquiry main screen as seen from the car picker in its right drawer.
 */
public interface AskPriceMainPager {
    DrawerLayout getDrawerLayout();

    void setCarLayout(String carModelId, String carModelName, String carLogo, int carLevel, String carType, String type);
}
