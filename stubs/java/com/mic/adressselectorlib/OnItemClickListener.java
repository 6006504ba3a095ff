// Stand-in for the AddressSelector library: an entry picked on tab tabPosition.
package com.mic.adressselectorlib;

public interface OnItemClickListener {
    void itemClick(AddressSelector selector, CityInterface city, int tabPosition);
}
