package com.elnelin.order.model;

/**
 * 订单详情.
 */
public class OrderDetailBean {
}
