/*
 * Payment data for an unpaid order header. convertToSubmitOrderResultBean copies it into the bean
 * the pay-choice screen expects, so one payment flow can start from either kind of answer.
 */
package com.elnelin.order.model;

import java.util.List;

/**
 * 待付款订单的付款信息：应付金额、可用支付方式与上次的支付方式
 */
public class PayOrderBean {
    public String orderHeaderId;
    public String amount;
    public String settleType;
    public String payStatusStr;
    public String title;
    public String tips;
    public List<PayToolList> payToolList;
    public PayBean pay;

    /**
     * Copies field by field, except that amount becomes totalMoney. The list and pay objects are
     * shared, not copied, so changing them through either bean affects both.
     */
    public SubmitOrderResultBean convertToSubmitOrderResultBean() {
        SubmitOrderResultBean bean = new SubmitOrderResultBean();
        bean.orderHeaderId = orderHeaderId;
        bean.totalMoney = amount;
        bean.settleType = settleType;
        bean.payStatusStr = payStatusStr;
        bean.title = title;
        bean.tips = tips;
        bean.payToolList = payToolList;
        bean.pay = pay;
        return bean;
    }

    /**
     * The pay type and gate last used for this order.
     */
    public static class PayBean {
        public int payType;
        public String gateId;
    }

    /**
     * One offered pay tool: bank name, gate id, icon and pay type.
     */
    public static class PayToolList {
        public String bankName;
        public String gateId;
        public String iconUrl;
        public String iconClass;
        public int payType;
    }
}
