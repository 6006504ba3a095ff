/*
 * Carries user-profile strings. Only partyStatus, customerCarePhone and isIntegralMall have
 * getters, so the other three fields can be reached only reflectively; isIntegralMall is text, not
 * a boolean.
 */
package com.elnelin.useraddress.model;

/**
 * 我的页面的用户信息；loginName、partyName、userImage 经 JSON 存入会员中心缓存后显示在页头
 */
public class UserInfoBean {
    private String loginName;
    private String partyName;
    private String userImage;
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
