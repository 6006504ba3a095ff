/*
 * Data for a mixed batch loan: for each of two order headers, its id and waiting amount, plus the
 * settle type of the other one.
 */
package com.elnelin.order.model;

/**
 * 混合批量贷款：需短信验证的手机号和两张订单的金额
 */
public class MixBatchBean {
    public String mobile;
    public String orderHeaderId;
    public String waitPayAmount;
    public String otherOrderHeaderId;
    public String otherSettleType;
    public String otherWaitPayAmount;
}
