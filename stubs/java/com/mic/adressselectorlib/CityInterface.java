// Stand-in for the AddressSelector library: an entry (province, city, district) listed by AddressSelector.
package com.mic.adressselectorlib;

public interface CityInterface {
    String getCityName();
}
