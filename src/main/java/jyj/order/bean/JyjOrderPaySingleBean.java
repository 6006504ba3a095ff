/*
 * Two string fields filled from the server's reply when one order is paid.
 */
package jyj.order.bean;

/**
 * 单个订单去支付时服务器生成的支付单
 */
public class JyjOrderPaySingleBean {
    public String orderHeaderCode;
    public String payMoney;
}
