/*
 * Read-only view of one car in the repair flow, grouping its header data with two nested lists:
 * RepairListBean services and MaterialBean picks. The getters hand back the stored lists
 * themselves, so a caller that changes them changes this bean, and either list is null if never
 * filled.
 */
package com.obdator.autozierp.moudle.repair.bean;

import java.util.List;

/**
 * A car in the technician's flow: its services and the materials picked for it.
 */
public class RepairStateBean {
    private String idMaintain;
    private String carNo;
    private String carSeriesName;
    private String customerState;
    /** Comma-separated photo urls. */
    private String repairmanImgurl;
    private List<RepairListBean> serviceList;
    private List<MaterialBean> staffList;

    public String getIdMaintain() {
        return idMaintain;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCustomerState() {
        return customerState;
    }

    public String getRepairmanImgurl() {
        return repairmanImgurl;
    }

    public List<RepairListBean> getServiceList() {
        return serviceList;
    }

    public List<MaterialBean> getStaffList() {
        return staffList;
    }
}
