/*
 * Logistics tracking result: company, tracking number and a list of entries, all private with
 * getters only. The entries are plain Objects, so callers must check or cast each one.
 */
package com.elnelin.order.model;

import java.util.List;

/**
 * 物流跟踪
 */
public class LogisticsTrackBean {
    private String logisticsCompany;
    private String logisticsNumber;
    private List<Object> list;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public List<Object> getList() {
        return list;
    }
}
