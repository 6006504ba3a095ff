/*
 * Carries one page of car wash bills, together with the totals of unfinished and unsettled bills.
 * Both totals are kept as strings, so a caller must parse them before doing any arithmetic.
 */
package com.obdator.autozierp.moudle.washcar.bean;

import java.util.List;

/**
 * One page of car wash bills, with the counts of unfinished and unsettled ones.
 */
public class WashListBean {
    public String unFinishCount;
    public String unBalanceCount;
    public List<Items> items;

    /**
     * One bill row, where each status comes both as a code and as display text, e.g. billStatus
     * with billStatusTxt and balanceStatus with balanceStatusTxt.
     */
    public static class Items {
        public String pkId;
        public String billNo;
        public String billType;
        public String billDate;
        public String billStatus;
        public String billStatusTxt;
        public String balanceStatus;
        public String balanceStatusTxt;
        public String idSourceBill;
        public String idCar;
        public String idCustomer;
        public String carNo;
        public String carModel;
        public String vin;
        public String naCustomer;
        public String cellPhone;
        public String oweAmount;
    }
}
