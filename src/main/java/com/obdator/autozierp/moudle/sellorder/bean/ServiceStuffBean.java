package com.obdator.autozierp.moudle.sellorder.bean;

import com.obdator.autozierp.moudle.workorder.model.ServicePerson;

import java.util.List;

/**
 * The employees a retail sale can be booked to.
 */
public class ServiceStuffBean {
    public List<ServicePerson> items;
}
