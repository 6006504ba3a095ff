package com.store.model;

/**
 * 旗舰店基本信息.
 */
public class SuperStoreBean {
}
