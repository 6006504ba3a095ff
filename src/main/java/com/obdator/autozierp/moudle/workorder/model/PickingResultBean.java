package com.obdator.autozierp.moudle.workorder.model;

/**
 * The stock-out (picking) or stock-in (return) bill made for a work order.
 */
public class PickingResultBean {
    public String billNo;
}
