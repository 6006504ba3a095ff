/*
 * Plain string fields filled from the server for the loan application page; the amounts and rates
 * stay as text.
 */
package jyj.order.bean;

/**
 * 代收货款（贷款）申请页的数据
 */
public class JyjToApplyBean {
    /** 订单笔数 */
    public String ordernum;
    public String payMoney;
    public String finalPrice;
    public String usableMoney;
    public String totalMoneys;
    /** 付息期日利率，% */
    public String loanRate;
    /** 逾期日利率，% */
    public String odRate;
    public String party_phone;
}
