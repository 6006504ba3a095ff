package com.elnelin.order.model;

/**
 * 取消订单头的结果.
 */
public class CancelResultBean {
}
