package com.lanlafen.model;

/**
 * 平安支付密码页返回的结果：flag 为 "1" 时交易成功，remark 为说明，orderid 为订单号
 */
public class PingAnResultBean {
    public String flag;
    public String remark;
    public String orderid;
}
