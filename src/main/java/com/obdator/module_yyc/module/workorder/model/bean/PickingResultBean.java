package com.obdator.module_yyc.module.workorder.model.bean;

/**
 * The stock bill a pick or return was booked under.
 */
public class PickingResultBean {
    public String billNo;
}
