/*
 * Holds one message's title, text, time and read flag for display, plus four fields of the work
 * order it concerns. The fields are private and have no setters; the work order fields are reached
 * only through toMachineShopBean.
 */
package com.obdator.autozierp.moudle.message.bean;

import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;

/**
 * A message to an employee about a work order; opening it leads to that car's repair state.
 */
public class MessageBean {
    private String pkId;
    /** "0" unread, "1" read. */
    private String ifRead;
    private String informationTitle;
    private String informationStr;
    private String informationTime;
    private String idMaintain;
    private String carNo;
    private String carModel;
    private String completionStatus;

    public String getPkId() {
        return pkId;
    }

    public String getIfRead() {
        return ifRead;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public String getInformationStr() {
        return informationStr;
    }

    public String getInformationTime() {
        return informationTime;
    }

    /**
     * Passes idMaintain, carNo, carModel and completionStatus in that order. Each call makes a new
     * MachineShopBean.
     */
    public MachineShopBean toMachineShopBean() {
        return new MachineShopBean(idMaintain, carNo, carModel, completionStatus);
    }
}
