/*
 * Tracking data for a gift shipment: a logistic code, a shipper code and a list of trace steps.
 * Each step holds an accept station and an accept time. All fields are private with getters only,
 * so nothing in this code writes them.
 */
package com.elnelin.order.model;

import java.util.List;

/**
 * 礼品物流跟踪
 */
public class GiftTrackBean {
    private String LogisticCode;
    private String ShipperCode;
    private List<TracesBean> Traces;

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    /**
     * One trace step: where and when the shipment was accepted, both kept as strings.
     */
    public static class TracesBean {
        private String AcceptStation;
        private String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }
    }
}
