package com.obdator.autozierp.moudle.check.model;

/**
 * Answer of saving a stocktaking bill.
 */
public class CheckSaveBean {
    private String pkId;

    public String getPkId() {
        return pkId;
    }
}
