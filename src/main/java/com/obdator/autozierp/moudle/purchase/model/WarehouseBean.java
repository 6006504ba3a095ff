package com.obdator.autozierp.moudle.purchase.model;

/**
 * A warehouse of the shop; isDefault "1" marks the default one.
 */
public class WarehouseBean {
    public String pkId;
    public String name;
    public String isDefault;
}
