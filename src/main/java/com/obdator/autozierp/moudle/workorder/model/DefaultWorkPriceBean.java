package com.obdator.autozierp.moudle.workorder.model;

/**
 * The shop's default price of one work hour.
 */
public class DefaultWorkPriceBean {
    public String items;
}
