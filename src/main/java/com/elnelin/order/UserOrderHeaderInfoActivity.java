package com.elnelin.order;

/**
 * 订单详情（整单）：from the lists, pre-orders and web links.
 */
public class UserOrderHeaderInfoActivity extends OrderHeaderDetailActivity {
}
