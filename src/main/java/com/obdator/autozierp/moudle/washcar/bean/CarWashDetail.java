/*
 * Carries one car wash bill as plain public fields: customer and car, status texts, the total, and
 * for each service the work hours and the employees with their share.
 */
package com.obdator.autozierp.moudle.washcar.bean;

import java.util.List;

/**
 * A car wash bill with its services and the technicians sharing each.
 */
public class CarWashDetail {
    public String pkId;
    public String billNo;
    public String idCar;
    public String idCustomer;
    public String carNo;
    public String carModel;
    public String vin;
    public String naCustomer;
    public String cellPhone;
    public String memo;
    public String billStatusTxt;
    public String balanceStatusTxt;
    public double amount;
    public List<ServiceDetail> serviceDetailVOList;

    public static class ServiceDetail {
        public String pkId;
        public String idService;
        public String serviceName;
        /**
         * Work hours and their price come as text, while amount is already a number.
         */
        public String workHour;
        public String workHourPrice;
        public List<Employee> employeeList;
    }

    public static class Employee {
        public String idEmployee;
        public String employeeName;
        /** Share of the service, 0..1. */
        public double scale;
    }
}
