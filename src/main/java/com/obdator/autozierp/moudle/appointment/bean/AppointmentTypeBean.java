package com.obdator.autozierp.moudle.appointment.bean;

/**
 * Where an appointment came from (phone, visit, WeChat, …): the name shown, the value sent and
 * whether it is picked.
 */
public class AppointmentTypeBean {
    public String name;
    public String value;
    public boolean isSelect;

    public AppointmentTypeBean(String name, String value, boolean isSelect) {
        this.name = name;
        this.value = value;
        this.isSelect = isSelect;
    }
}
