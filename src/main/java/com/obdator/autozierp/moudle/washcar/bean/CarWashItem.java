package com.obdator.autozierp.moudle.washcar.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A wash service on the quick-wash screen: picked or not, its price and the technicians doing it.
 */
public class CarWashItem {
    public String pkId;
    public String name;
    public String amount;
    public boolean isSelected;
    public List<Employee> employees = new ArrayList<>();

    /**
     * A service offered for the car; its price is the service amount.
     */
    public CarWashItem(PrejectListBean.Items item) {
        pkId = item.pkId;
        name = item.name;
        amount = item.amount;
    }

    /**
     * A service of a saved wash bill, with its technicians.
     */
    public CarWashItem(CarWashDetail.ServiceDetail detail) {
        pkId = detail.idService;
        name = detail.serviceName;
        amount = detail.workHourPrice;
        if (detail.employeeList != null) {
            for (CarWashDetail.Employee e : detail.employeeList) {
                Employee employee = new Employee();
                employee.idEmployee = e.idEmployee;
                employee.employeeName = e.employeeName;
                employee.scale = e.scale;
                employees.add(employee);
            }
        }
    }

    public static class Employee {
        public String idEmployee;
        public String employeeName;
        /** Share of the service, 0..1. */
        public double scale;
        /** 1 for the main technician. */
        public int ifMajor;
    }
}
