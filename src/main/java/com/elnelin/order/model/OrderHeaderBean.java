package com.elnelin.order.model;

/**
 * 订单头信息 (orderHeaderView): the same fields as an order header of an order page.
 */
public class OrderHeaderBean extends ReturnOrderBean.OrderHeaderBean {
}
