// Stand-in for the Baidu location SDK: a location fix (this stand-in never makes one).
package com.baidu.location;

public class BDLocation {
    private double latitude, longitude;
    private int locType;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }
}
