/*
 * Plain public fields of one coupon, read directly; CouponTxtAdapter shows its name, type name and
 * value.
 */
package com.obdator.autozierp.moudle.customer.model;

import java.util.List;

/**
 * A coupon held by a customer.
 */
public class CouponBean {
    public String couponName;
    public String couponType;
    public String couponTypeName;
    public String couponValue;
    public String startDate;
    public String endDate;
    public List<String> remark;
    public String remarkStr;
}
