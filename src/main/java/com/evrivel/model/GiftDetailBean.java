package com.evrivel.model;

/**
 * 积分礼品详情.
 */
public class GiftDetailBean {
}
