package com.obdator.autozierp.moudle.good.model;

import java.util.List;

/**
 * A purchase receipt (by its QR number) with the goods on it.
 */
public class ReceiveGoodBean {
    public Receipt items;

    public static class Receipt {
        public String receiptNo;
        public String totalCount;
        public List<ReceiveGoodDetail> receiptDetailList;
    }

    public static class ReceiveGoodDetail {
        public String partShowName;
        public String oe;
        public String picUrl;
        public String receiptCount;
    }
}
