/*
 * Holds the store basics shown in the store header, all as strings.
 */
package com.store.model;

/**
 * 旗舰店基本信息
 */
public class SuperStoreBean {
    public String name;
    public String logoUrl;
    public String distance;
    public String favoritesNum;
    public String phone;
}
