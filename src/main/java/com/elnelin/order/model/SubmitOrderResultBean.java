/*
 * Result of submitting an order: totals, pay status, pay tools and related header ids. Gson
 * helpers convert it to and from JSON, and toString returns the same text as toJson.
 */
package com.elnelin.order.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

public class SubmitOrderResultBean {

    public String orderHeaderId;
    public String goodsAllCount;
    public String totalMoney;
    public String payStatusStr;
    public String settleType;
    public List<PayOrderBean.PayToolList> payToolList;
    public PayOrderBean.PayBean pay;
    public String title;
    public String tips;

    public String otherHeaderIds;


    @Override
    public String toString() {
        return toJson(this);
    }

    public static String toJson(SubmitOrderResultBean bean) {
        if (bean == null) return null;
        return new Gson().toJson(bean);
    }

    /**
     * Null or empty input returns null without reaching Gson; malformed JSON is left for Gson to
     * reject with an exception.
     */
    public static SubmitOrderResultBean toBean(String json) {
        if (TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, SubmitOrderResultBean.class);
    }
}
