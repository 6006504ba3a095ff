/*
 * Wraps one display string as a TxtListBean, and getTxt returns the name given to the constructor
 * unchanged.
 */
package com.obdator.autozierp.moudle.customer.model;

public class PaymentTxtBean implements TxtListBean {
    private String name;

    public PaymentTxtBean(String name) {
        this.name = name;
    }

    @Override
    public String getTxt() {
        return name;
    }
}
