/*
 * Read-only record of one service on a car: its name, whether it is major, the technicians as a
 * single string, and its timing. The start, planned end and actual end times and the elapsed
 * minutes are all plain strings, so any sums or comparisons need parsing first.
 */
package com.obdator.autozierp.moudle.repair.bean;

/**
 * One service of a car in the technician's flow.
 */
public class RepairListBean {
    private String idService;
    private String serviceName;
    private String ifMajor;
    private String repairmanStr;
    private String serviceTime;
    private String startWorkTime;
    private String planEndWorkTime;
    private String endWorkTime;
    private String elapsedMinute;

    public String getIdService() {
        return idService;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getIfMajor() {
        return ifMajor;
    }

    public String getRepairmanStr() {
        return repairmanStr;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public String getPlanEndWorkTime() {
        return planEndWorkTime;
    }

    public String getEndWorkTime() {
        return endWorkTime;
    }

    public String getElapsedMinute() {
        return elapsedMinute;
    }
}
