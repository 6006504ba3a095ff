package com.elnelin.useraddress.model;

/**
 * 积分兑换礼品的结果.
 */
public class GiftExchangeBean {
}
