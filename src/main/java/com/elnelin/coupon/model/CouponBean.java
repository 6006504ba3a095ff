/*
 * Reply of myCoupons: the current page number, the total page count and that page's coupons, with
 * all amounts kept as text.
 */
package com.elnelin.coupon.model;

import java.util.List;

/**
 * 我的优惠券 (myCoupons): 一页优惠券, 字段同下单时的优惠券 (MallOrderTicketActivity).
 */
public class CouponBean {
    public int curPageNo;
    public int totalPages;
    public List<Coupon> list;

    public static class Coupon {
        public String name;
        public String type;
        public String amount;//满多少可用
        public String currentAmount;//金额
        public String useEndTime;
    }
}
