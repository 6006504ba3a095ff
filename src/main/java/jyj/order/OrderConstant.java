package jyj.order;

/**
 * 积压件商城订单的状态值。orderStatus 取 TYPE_CHECK…TYPE_CANCEL1，payStatus 取 TYPE_NOT_PAY / TYPE_PAY1；
 * 退货单的 orderStatus 也用 TYPE_CHECK（待审核）、TYPE_SEND（待交货）。
 */
public class OrderConstant {
    /** 待审核 */
    public static final String TYPE_CHECK = "1";
    /** 已下单，待支付 */
    public static final String TYPE_PAY = "2";
    /** 配送中 */
    public static final String TYPE_SEND = "3";
    /** 待收货 */
    public static final String TYPE_RECEIVE = "4";
    /** 已完成 */
    public static final String TYPE_FIN = "5";
    /** 已取消 */
    public static final String TYPE_CANCEL1 = "6";

    /** 未付款 */
    public static final String TYPE_NOT_PAY = "0";
    /** 已付款 */
    public static final String TYPE_PAY1 = "1";
}
