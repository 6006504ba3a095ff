package com.obdator.autozierp.moudle.sellorder.bean;

import java.util.List;

/**
 * One page of retail sell orders, with the counts of the list tabs (all, draft, unsettled).
 */
public class SellOrderListBean {
    public List<SellOrderBean> items;
    public String allCount;
    public String unCount;
    public String inCount;

    public static class SellOrderBean {
        public String pkId;
        public String billNo;
        public String billDate;
        public String billStatus;
        public String billStatusTxt;
        public String balanceStatus;
        public String balanceStatusTxt;
        public String naCustomer;
        public String cellPhone;
        public String amount;
    }
}
