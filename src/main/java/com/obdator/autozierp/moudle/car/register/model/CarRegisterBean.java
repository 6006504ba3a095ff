package com.obdator.autozierp.moudle.car.register.model;

/**
 * Ids of a saved vehicle check-in (or of the order saved from it).
 */
public class CarRegisterBean {
    public String pkId;
    public String idReceive;
    public String billNo;
}
