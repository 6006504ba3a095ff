/*
 * Holds the id and bill number of a saved car wash bill, and whether a member card is involved.
 */
package com.obdator.autozierp.moudle.washcar.bean;

/**
 * A saved car wash bill.
 */
public class SaveCashCarWashBean {
    public String pkId;
    public String billNo;
    public boolean hasMemberCard;

    /**
     * Only the id and bill number are set here; hasMemberCard stays false until a caller assigns
     * it.
     */
    public SaveCashCarWashBean(String pkId, String billNo) {
        this.pkId = pkId;
        this.billNo = billNo;
    }
}
