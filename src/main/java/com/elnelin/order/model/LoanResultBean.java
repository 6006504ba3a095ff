/*
 * Result of a loan payment, kept as public fields. toString turns it into Gson JSON and toBean
 * parses that back, so a bean can be passed along as a string and rebuilt.
 */
package com.elnelin.order.model;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 贷款支付的结果；resCode 为 "FAIL" 时失败
 */
public class LoanResultBean {
    public String resCode;
    public String orderHeaderId;
    public String orderId;
    public String amount;
    public String title;
    public String tips;
    public String payStatusStr;
    public boolean isFudouOrder;

    /**
     * The Gson JSON form, which toBean reads back.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static LoanResultBean toBean(String json) {
        // Null or empty input returns null without a parse, so callers must check for null.
        if (TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, LoanResultBean.class);
    }
}
