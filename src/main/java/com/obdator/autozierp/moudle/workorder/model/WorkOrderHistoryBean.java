/*
 * Plain holder for one page of a car's past orders: each entry keeps its ids, bill number, type,
 * date, status text, balance status and amount as strings, left unparsed.
 */
package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

/**
 * One page of a car's past orders.
 */
public class WorkOrderHistoryBean {
    public List<WorkOrderHistory> items;

    public static class WorkOrderHistory {
        public String pkId;
        public String idReceive;
        public String billNo;
        public String billType;
        public String billDate;
        public String billStatusTxt;
        public String balanceStatus;
        public String maintainType;
        public String amount;
    }
}
