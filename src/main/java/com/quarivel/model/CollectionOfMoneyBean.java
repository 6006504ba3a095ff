/*
 * Parses one page of collected-payment records with its page number and party name; amounts, fee
 * rate and times stay strings as the reply sends them.
 */
package com.quarivel.model;

import java.util.List;

/**
 * 一页代收货款记录
 */
public class CollectionOfMoneyBean {
    public int curPageNo;
    public String partyName;
    public List<CollectionOfMoneyListBean> list;

    public static class CollectionOfMoneyListBean {
        public String waybillId;
        public String arriveAccountTime;
        public String withdrawStatus;
        public String receivableGoodsAmount;
        public String poundageFeeRate;
        public String actualGoodsAmount;
        public String poundageFee;
    }
}
