/*
 * Holds the detail of one car returned by the order-info request; the view model copies the
 * license, model, owner, party, visit, mileage and monthOrder fields into its display fields.
 */
package com.obdator.module_yyc.module.car.model.bean;

public class CarLinseDetailBean {

    public String carLicense;
    public String vin;
    public String userName;
    public String userPhone;
    public String operatePartyId;
    public String operatePartyName;
    public String carModel;
    public String lastMaintenanceMileage;
    public String lastMileage;
    public String lastTime;
    public String serviceTimes;
    public String carSeriesId;
    public String carModelId;
    public String lowestMaintenanceMileage;
    public String monthOrder;
    public String orderFlagCN;

}
