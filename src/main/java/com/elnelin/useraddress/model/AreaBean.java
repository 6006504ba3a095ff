/*
 * Holds one area's id and display name as public, directly assigned fields.
 */
package com.elnelin.useraddress.model;

/**
 * 收货地址所在区域
 */
public class AreaBean {
    public String areaId;
    public String areaName;
}
