/*
 * Reply body of the open-application request; LogisticsBusinessLicenseActivity forwards code as
 * applyStatus.
 */
package com.elnelin.authentication.model;

/**
 * 开通云汽修的申请状态：code 0001 审核中，1111 已开通，其他未申请
 */
public class ApplySassResultBean {
    public String code;
    public String msg;
}
