package com.elnelin.coupon.model;

/**
 * 我的优惠券 (myCoupons).
 */
public class CouponBean {
}
