package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * One page of repair orders to pick material for, with the counts per picking state.
 */
public class PickingBean {
    public int notPickNumber;
    public int inPickNumber;
    public int hasPickNumber;
    public List<PickingListBean> items;

    public static class PickingListBean {
        public String idMaintain;
        public String maintainBillNo;
        public String useStatus;
        public String useStatusName;
        public String carNo;
        public String carModel;
        public String naCustomer;
        public String cellPhone;
        public String finishWorkTime;
    }
}
