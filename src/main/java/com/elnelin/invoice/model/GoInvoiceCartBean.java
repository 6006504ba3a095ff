/*
 * Plain data holder for a response: a cash total and a list of goods rows, with every field kept
 * as a string as parsed and no logic.
 */
package com.elnelin.invoice.model;

import java.util.List;

/**
 * 待开发票的商品和合计金额
 */
public class GoInvoiceCartBean {
    public String order_cash;
    public List<InvoiceCartListBean> invoiceCartList;

    /**
     * One goods row. Money and quantity values are strings, so callers must parse them before
     * doing arithmetic.
     */
    public static class InvoiceCartListBean {
        public String id;
        public String finalTime;
        public String goodsImage;
        public String goodsInfo;
        public String orderType;
        public String unitPrice;
        public String finalQuantity;
        public String totalMoney;
        public String disCountFee;
    }
}
