/*
 * Plain data holder whose single public field, msg, carries a result message.
 */
package com.lanlafen.model;

/**
 * 领取优惠券的结果
 */
public class CouponResult {
    public String msg;
}
