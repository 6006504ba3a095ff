/*
 * Data holder for one page of appointment results. Each item carries its id, bill number and
 * status, car, customer, date, time slot, source and cancel reason, all as strings.
 */
package com.obdator.autozierp.moudle.appointment.bean;

import java.util.List;

/**
 * One page of appointments; bill status "9000" is still open.
 */
public class AppointmentListBean {
    public List<AppointmentBean> items;

    public static class AppointmentBean {
        public String pkId;
        public String billNo;
        public String billStatus;
        public String carNo;
        public String naCustomer;
        public String reservationDate;
        public String timeSlot;
        public String reservationSource;
        public String cancelReason;
    }
}
