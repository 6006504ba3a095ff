/*
 * Holds the user data and token returned by registration. RegisterFragment passes most fields by
 * position to YYUser.onLogin, so registering also logs the user in.
 */
package com.elnelin.register.model;

/**
 * 注册后返回的用户信息与令牌（注册即登录）
 */
public class RegisterBean {
    /**
     * Passed to onLogin and also saved with SP.setToken.
     */
    public String token;
    public String loginName;
    public String partyStatus;
    public String areaStoreId;
    public String needUpdatePassword;
    public String isLittleB;
    public String canLogZC;
    /**
     * After onLogin, RegisterFragment chooses the login status from YYUser.isCanLogAZ().
     */
    public String canLogAZ;
    public String orgCode;
    public String orgName;
    public String b2bCode;
    public String userId;
    public String userName;
    public String b2bUserName;
    public String workType;
    public String userNameIM;
    public String appkey;
    public String credential;
    public String idAppRole;
    public String idEmployee;
    public String isAdmin;
    public String zc_userId;
    public String ifErp;
    public String expireErp;
    public String name;
    public String ucToken;
    public String ucPartyId;
    public String ucUserId;
    public String isYyc;
    public String partyId;
    public String isZnhg;
}
