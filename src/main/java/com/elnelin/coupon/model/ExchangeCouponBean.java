package com.elnelin.coupon.model;

/**
 * 兑换优惠券弹窗 (exchangeCouponPop).
 */
public class ExchangeCouponBean {
}
