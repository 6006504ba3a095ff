package com.elnelin.order.model;

/**
 * 退货单详情.
 */
public class ReturnDetailBean {
}
