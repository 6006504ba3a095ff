/*
 * Public fields only; hasOrder is an int, the rest are strings.
 */
package com.obdator.module_inquiry.function.model.bean;

/**
 * VIN码下未完成的询价单；hasOrder 为 1 时有
 */
public class VINDetail {
    public int hasOrder;
    public String id;
    public String vin;
    public String carName;
    public String status;
}
