/*
 * Holds one page of a work order list: the current page number, the total page count and that
 * page's orders. Each order is a ListBean of flat order, car, service advisor and sender fields.
 */
package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

public class WorkOrderListBean {
    public int curPageNo;
    public int totalPages;
    public List<ListBean> list;

    /**
     * Mileage, money and time values arrive as strings, so callers must parse them before any
     * arithmetic.
     */
    public static class ListBean {

        public String id;
        public String code;
        public String mileage;
        public String createTime;
        public String status;
        public String totalMoney;
        public String operationType;
        public String note;
        public String entryFactoryTime;
        public String repairTypeName;
        public String statusName;
        public String operationStatus;

        public String carModelName;
        public String carLicense;
        public String vin;
        public String carId;
        public String jobTypeName;
        public boolean isWYCFlag;
        public String shortName;

        public String serviceAdvisorUserId;
        public String serviceAdvisorUserName;
        public String serviceDepartmentId;
        public String serviceDepartmentName;
        public String servicePhone;
        public String sendPeopleName;
        public String sendPeoplePhone;

        public String lastMileage;
        public String lastMaintenanceMileage;
        public String refuseNote;
        public String orderFlag;
        public String orderFlagCN;

    }

}
