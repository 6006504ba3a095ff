/*
 * Parses one page of waybills together with count and amount totals; every total and amount is a
 * string as received, so it must be parsed before any arithmetic.
 */
package com.quarivel.model;

import java.util.List;

/**
 * 一页运单和运单汇总
 */
public class MyWaybillBean {
    public int curPageNo;
    public String partyName;
    public String waybillCount;
    public String feeAmountCount;
    public String receivableGoodsCount;
    public List<MyWaybillListBean> list;

    public static class MyWaybillListBean {
        public String waybillId;
        public String sendClientName;
        public String waybillStatus;
        public String createTime;
        public String waybillClassify;
        public String receivableFreight;
        public String receivableGoods;
    }
}
