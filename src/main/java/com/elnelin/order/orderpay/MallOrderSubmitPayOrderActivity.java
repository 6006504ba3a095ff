package com.elnelin.order.orderpay;

/**
 * 订单支付 for one order header ("orderId").
 */
public class MallOrderSubmitPayOrderActivity extends MallOrderSubmitPayForOrdersActivity {
}
