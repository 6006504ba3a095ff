/*
 * Result of a mixed batch loan, with the failure message and the amounts of the two headers.
 * toJson and toBean convert it to and from Gson JSON.
 */
package com.elnelin.order.model;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 混合批量贷款的结果；resCode 为 "OK" 时成功
 */
public class MixLoanBean {
    public String resCode;
    public String failureMsg;
    public String amount;
    public String orderHeaderId;
    public String otherOrderHeaderId;

    public static String toJson(MixLoanBean bean) {
        return new Gson().toJson(bean);
    }

    public static MixLoanBean toBean(String json) {
        // Null or empty input returns null without a parse, so callers must check for null.
        if (TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, MixLoanBean.class);
    }
}
