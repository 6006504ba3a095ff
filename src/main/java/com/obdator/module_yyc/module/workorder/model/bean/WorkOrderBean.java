/*
 * Carries a work order's customer, car and fee data, plus choice lists for insurers, departments,
 * repair types, job types and oil gauge levels. toOrderEditBean turns this into an OrderBean for
 * editing. It splits the flat fields into an OrderBaseBean and the four fees into an
 * OtherPriceBean. It then attaches the department, insurer and repair type lists.
 */
package com.obdator.module_yyc.module.workorder.model.bean;

import com.obdator.module_yyc.module.history.model.bean.OrderBean;

import java.util.ArrayList;

public class WorkOrderBean {

    public double agencyFee ;
    public String carColor ;
    public String carEngine ;
    public String carId ;
    public String carInsureId ;
    public String carInsureName ;
    public String carLicense ;
    public String carModel ;
    public String insuranceDate ;
    public String insurerId ;
    public String jobType ;
    public String lastMaintenanceMileage ;
    public String lastMileage ;
    public double otherFee ;
    public String note ;
    public String userAddress ;
    public String userName ;
    public String userPhone ;
    public String orderFlagCN ;
    public String vin ;
    public double testingFee ;
    public double towingFee ;
    public int mileage ;
    public String operatePartyName ;
    public String operationType ;
    public String repairTypeName = "";
    public String reserveOrderType ;
    public String sendPeopleName ;
    public String sendPeoplePhone ;
    public String jobTypeCaption ;

    public ArrayList<OrderBean.InsurerArrayBean> insurerArray;
    /**
     * There is no accessor here; this list reaches callers only through the OrderBean that
     * toOrderEditBean builds.
     */
    private ArrayList<OrderBean.DeptArrayBean> deptArray;
    public ArrayList<OrderBean.RepairTypeArrayBean> repairTypeArray;
    public ArrayList<OrderTypeBean.JobTypeArrayBean> jobTypeArray;
    public ArrayList<OilGaugeArrayBean> oilGaugeArray;


    public static class OilGaugeArrayBean {
        public String oilGauge;
        public String oilGaugeName;
    }

    /**
     * Builds a new OrderBean on each call. carModel maps to carModelName and jobTypeCaption to
     * jobTypeName. Fields such as carColor, mileage, note, jobTypeArray and oilGaugeArray are not
     * copied. The three lists are assigned by reference, so changes made to them through the
     * result also show up in this bean.
     */
    public OrderBean toOrderEditBean() {
        OrderBean orderBean = new OrderBean();
        OrderBean.OrderBaseBean orderBase = new OrderBean.OrderBaseBean();
        orderBase.jobTypeName = jobTypeCaption;
        orderBase.carLicense = carLicense;
        orderBase.sendPeopleName = sendPeopleName;
        orderBase.sendPeoplePhone = sendPeoplePhone;
        orderBase.lastMaintenanceMileage = lastMaintenanceMileage;

        orderBase.lastMileage = lastMileage;
        orderBase.orderFlagCN = orderFlagCN;
        orderBase.vin = vin;
        orderBase.carModelName = carModel;

        orderBase.carId = carId;
        orderBase.jobType = jobType;
        orderBase.userName = userName;
        orderBase.userPhone = userPhone;

        OrderBean.OtherPriceBean otherPrice = new OrderBean.OtherPriceBean();
        otherPrice.otherFee = otherFee;
        otherPrice.towingFee = towingFee;
        otherPrice.testingFee = testingFee;
        otherPrice.agencyFee = agencyFee;

        orderBean.orderBase = orderBase;
        orderBean.otherPrice = otherPrice;

        orderBean.deptArray = deptArray;
        orderBean.insurerArray = insurerArray;
        orderBean.repairTypeArray = repairTypeArray;

        return orderBean;
    }

}
