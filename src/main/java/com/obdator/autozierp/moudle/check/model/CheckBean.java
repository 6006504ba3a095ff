package com.obdator.autozierp.moudle.check.model;

/**
 * A stocktaking bill in the list; bill status "6400" is unfinished.
 */
public class CheckBean {
    private String pkId;
    private String billStatus;

    public String getPkId() {
        return pkId;
    }

    public String getBillStatus() {
        return billStatus;
    }
}
