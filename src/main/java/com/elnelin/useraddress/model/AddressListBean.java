/*
 * One page of addresses. The rows are untyped Objects, which UserAddressActivity turns into JSON
 * with Gson before reading their keys.
 */
package com.elnelin.useraddress.model;

import java.util.List;

/**
 * 一页收货地址
 */
public class AddressListBean {
    private int curPageNo;
    private int totalPages;
    private List<Object> list;

    public int getCurPageNo() {
        return curPageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Object> getList() {
        return list;
    }
}
