/*
 * Plain holder of the login answer, with public fields read by name. Every field except
 * permissionList is a String, so flags and ids such as needUpdatePassword, canLogAZ or idAppRole
 * arrive as text.
 */
package com.obdator.autozierp.moudle.login.bean;

import java.util.List;

/**
 * Answer of the ERP log-in: the session token and the user's shop, role and rights.
 */
public class LoginBean {
    public String token;
    public String partyStatus;
    public String areaStoreId;
    public String needUpdatePassword;
    public String isLittleB;
    public String canLogZC;
    public String canLogAZ;
    public String orgCode;
    public String orgName;
    public String b2bCode;
    public String userId;
    public String userName;
    public String userNameZC;
    public String credential;
    public String b2bUserName;
    public String workType;
    public String userNameIM;
    public String appkey;
    public String idAppRole;
    public String idEmployee;
    public String ucToken;
    /**
     * The only list field; each right is one String.
     */
    public List<String> permissionList;
}
