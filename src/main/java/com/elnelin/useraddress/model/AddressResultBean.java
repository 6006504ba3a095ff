package com.elnelin.useraddress.model;

/**
 * 新增收货地址的结果.
 */
public class AddressResultBean {
}
