package com.obdator.autozierp.moudle.remind.model;

/**
 * A customer or car due for a reminder (service, insurance, licence, inspection, card, birthday,
 * lost customer, return visit); the *Diff fields are the days left as shown.
 */
public class RemindCarBean {
    public String idCar;
    public String idCustomer;
    public String idMember;
    public String naCustomer;
    public String customerName;
    public String cellPhone;
    public String customerTel;
    public String carNo;
    public String carModel;
    public String maintainDate;
    public String nextMaintainDate;
    public String maintainDiff;
    public String insuranceExpiryDate;
    public String insuranceExpiryDiff;
    public String driverExpiryDate;
    public String driverExpiryDiff;
    public String annualDate;
    public String annualDiff;
    public String memberCardNo;
    public String cardType;
    public String cardEndTime;
    public String cardDiff;
    public String birthday;
    public String birthdayExpiryDiff;
    public String lastServiceTime;
    public String days;
    public String overdueDays;
}
