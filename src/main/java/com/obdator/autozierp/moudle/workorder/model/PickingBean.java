package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

/**
 * One page of work orders to pick materials for, with the counts per picking state.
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
        public String vin;
        public String naCustomer;
        public String cellPhone;
        public String deliveryTime;
        public String billTypeName;
        public String mileage;
    }
}
