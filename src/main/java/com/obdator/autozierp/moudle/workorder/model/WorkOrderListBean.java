/*
 * Plain holder for one page of work orders plus the three counts shown on the status tabs. Each
 * entry carries its order, car and customer ids together with the display fields a list row needs,
 * all as strings.
 */
package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

/**
 * One page of work orders, with the counts shown on the status tabs.
 */
public class WorkOrderListBean {
    /**
     * The counts are ints, so they read 0 until they are set.
     */
    public int unFinishCount;
    public int unBalanceCount;
    public int unGatheringCount;
    /**
     * This list stays null until it is assigned.
     */
    public List<WorkOrderList> items;

    public static class WorkOrderList {
        public String pkId;
        public String idMaintain;
        public String idCar;
        public String idCustomer;
        public String maintainBillNo;
        public String maintainType;
        public String maintainBillStatusTxt;
        public String billStatusName;
        public String maintainBalanceStatus;
        public String maintainBalanceStatusTxt;
        public String maintainAmount;
        public String billTypeName;
        public String carNo;
        public String carModel;
        public String customerName;
        public String cellPhone;
        public String creationtime;
        public String deliveryTime;
        public String mileage;
        public String repairPerson;
        public String repairPhone;
        public String naInsuranceCompany;
    }
}
