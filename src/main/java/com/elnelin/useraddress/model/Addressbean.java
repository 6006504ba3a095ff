/*
 * Read-only holder for one delivery address; its fields are reached through getters only and have
 * no setters.
 */
package com.elnelin.useraddress.model;

/**
 * 一条收货地址
 */
public class Addressbean {
    private String name;
    private String phone;
    private String areaId;
    private String areaName;
    private String address;
    private String defaultAddress;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the raw string rather than a boolean, so callers must read its text themselves.
     */
    public String isDefaultAddress() {
        return defaultAddress;
    }
}
