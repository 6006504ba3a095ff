package com.elnelin.useraddress.model;

/**
 * 我的页面的用户信息
 */
public class UserInfoBean {
    private String partyStatus;
    private String customerCarePhone;
    private String isIntegralMall;

    public String getPartyStatus() {
        return partyStatus;
    }

    public String getCustomerCarePhone() {
        return customerCarePhone;
    }

    public String getIsIntegralMall() {
        return isIntegralMall;
    }
}
