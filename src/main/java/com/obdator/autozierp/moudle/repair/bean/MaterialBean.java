package com.obdator.autozierp.moudle.repair.bean;

/**
 * A material picked for a car in the technician's flow.
 */
public class MaterialBean {
    private String staffName;
    private String staffNum;
    private String unit;

    public String getStaffName() {
        return staffName;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getUnit() {
        return unit;
    }
}
