/*
 * Holds one row of the car-license list response; the adapter reads carLicense and
 * operatePartyName, and a list click copies carLicense, carId and both notFinishedOrder fields
 * into the view model.
 */
package com.obdator.module_yyc.module.car.model.bean;

public class CarLinseBean {

    public String carId;
    public String carLicense;
    public String vin;
    public String engine;
    public String insurer;
    public String operatePartyName;
    public String carModelName;
    public String userName;
    public String userPhone;
    public String address;
    public String notFinishedOrderCode;
    public String notFinishedOrderCaption;
    public String sendPeopleName;
    public String sendPeoplePhone;
    public String lastMaintenanceMileage;
    public String lastMileage;
}
