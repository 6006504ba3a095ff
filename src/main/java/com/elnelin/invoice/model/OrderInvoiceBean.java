/*
 * Holds one page of orders and the paging counters; isLastPage compares the counters so a loader
 * can stop asking for more pages.
 */
package com.elnelin.invoice.model;

import java.util.List;

/**
 * 一页可开发票的订单
 */
public class OrderInvoiceBean {
    public int curPageNo;
    public int totalPages;
    public List<InvoiceOrder> orderList;

    public boolean isLastPage() {
        // Uses >=, so a page number past the total, or both values at 0, also counts as the last
        // page. For example, page 3 of 3 is the last.
        return curPageNo >= totalPages;
    }

    public static class InvoiceOrder {
        public String orderId;
        public String orderTime;
        public String orderType;
        public String goodsImage;
        public String goodsInfo;
        public String unitPrice;
        public String finalQuantity;
        public String discountAmount;
        public String invoiceMoney;
        public int selected;
    }
}
