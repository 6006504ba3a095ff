/*
 * Holds the account's login name, party status and area store id.
 */
package com.elnelin.authentication.model;

/**
 * 认证提交后的账号状态
 */
public class AuthentiBean {
    public String loginName;
    public String partyStatus;
    public String areaShoppingStoreId;
}
