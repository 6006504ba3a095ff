package com.elnelin.order.model;

/**
 * 取消订单的结果.
 */
public class CancelOrderResultBean {
}
