/*
 * Plain data holder with six public string fields, each null until assigned.
 */
package com.lanlafen.model;

/**
 * 平安见证宝开户所需的参数
 */
public class PingAnBean {
    public String orderId;
    public String p2pCode;
    public String thirdCustId;
    public String custAccId;
    public String mobile;
    public String orig;
}
