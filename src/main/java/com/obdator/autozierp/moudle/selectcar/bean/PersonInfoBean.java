/*
 * Flat holder for a customer and car profile. It covers identity, level and referrer, birthday and
 * insurance dates with day counts, visit and spend totals, discounts, debt and flags. Two nested
 * types carry the open appointment, whose detailList reuses the work order's project type, and a
 * list of tip messages.
 */
package com.obdator.autozierp.moudle.selectcar.bean;

import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

import java.util.List;

/**
 * Service history and profile of a customer and car.
 */
public class PersonInfoBean {
    public String customerId;
    public String customerName;
    public String sex;
    public String idNumber;
    public String customerLevel;
    public String customerLevelId;
    public String customerLevelName;
    public String typeReferCustomer;
    public String idReferCustomer;
    public String naReferCustomer;
    public String birthday;
    public String birBetWeenDays;
    public String insuranceExpiryDate;
    public String insuranceBetWeenDays;
    public String personHobby;
    public String arriveTimes;
    public String arriveLastDateStr;
    public String arriveMileage;
    public String arriveLastServiceInfo;
    public String maintainMileage;
    public String serviceTimes;
    public String serviceAmount;
    public String servicePrice;
    public String serviceDiscountDesc;
    public String stuffDiscountDesc;
    public String carType;
    public String naCompany;
    public String carCreator;
    public String oweAmount;
    public String isWechat;
    /**
     * isMember is an int while isWechat is a String, so a test on one cannot be copied to the
     * other.
     */
    public int isMember;
    /** 1 when an order may be opened for the car. */
    public int isOpenBill;
    public Reservation tsReservation;
    public List<TipMsg> msgTiplist;

    /** The car's open appointment. */
    public static class Reservation {
        public String pkId;
        public String billNo;
        public String reservationDate;
        public String timeSlot;
        public String billType;
        public String billTypeName;
        public String memo;
        public List<WorkOrderDetailBean.WorkProject> detailList;
    }

    /**
     * Wraps a single message string per tip.
     */
    public static class TipMsg {
        public String carTipMsg;
    }
}
