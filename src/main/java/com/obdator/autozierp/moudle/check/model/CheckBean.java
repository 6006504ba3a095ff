/*
 * Holds one stocktaking bill for CheckListAdapter, which shows the bill number, status text,
 * warehouse name and date, and compares the raw status with "6400" to choose the row's action. The
 * class has only getters.
 */
package com.obdator.autozierp.moudle.check.model;

/**
 * A stocktaking bill in the list; bill status "6400" is unfinished.
 */
public class CheckBean {
    private String pkId;
    private String billStatus;
    private String billNo;
    private String billDate;
    private String billStatusTxt;
    private String storeName;

    public String getPkId() {
        return pkId;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillStatusTxt() {
        return billStatusTxt;
    }

    public String getStoreName() {
        return storeName;
    }
}
