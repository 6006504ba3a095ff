/*
 * Data holder for the full details of one appointment. Its service lines reuse the work-order
 * WorkProject type, so any change to that class changes this shape too.
 */
package com.obdator.autozierp.moudle.appointment.bean;

import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

import java.util.List;

/**
 * An appointment with its car, customer, slot and services.
 */
public class ReservationDetai {
    public String billDate;
    public String billStatus;
    public String billType;
    public String idCar;
    public String idCustomer;
    public String carNo;
    public String carModel;
    public String vin;
    public String brandImgUrl;
    public String naCustomer;
    public String cellPhone;
    public String reservationDate;
    public String reservationSource;
    /** "AM" or "PM". */
    public String timeInterval;
    public String timeSlot;
    public String memo;
    public String cancelReason;
    /**
     * Both amounts are strings, so they must be parsed before any arithmetic.
     */
    public String amount;
    public String serviceAmount;
    public List<WorkOrderDetailBean.WorkProject> detailList;
}
