/*
 * Order tracking result: the current status name and a list of untyped entries, readable through
 * getters only.
 */
package com.elnelin.order.model;

import java.util.List;

/**
 * 订单跟踪
 */
public class OrderTrackBean {
    private String orderStatusName;
    private List<Object> list;

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public List<Object> getList() {
        return list;
    }
}
