package com.obdator.autozierp.moudle.sellorder.bean;

/**
 * Id of a saved retail sell order.
 */
public class SaveOrUpdateResultBean {
    public String pkId;
}
