package com.obdator.autozierp.moudle.workorder.model;

import com.obdator.autozierp.moudle.customer.model.TxtListBean;

/**
 * A pick in a short list: a service adviser, or a service type (code and name).
 */
public class ServicePerson implements TxtListBean {
    public String pkId;
    public String name;
    public boolean isSelect;

    public ServicePerson(String pkId, String name) {
        this.pkId = pkId;
        this.name = name;
    }

    @Override
    public String getTxt() {
        return name;
    }
}
