package com.melnolio.model;

/**
 * 促销活动列表.
 */
public class PromotionBean {
}
