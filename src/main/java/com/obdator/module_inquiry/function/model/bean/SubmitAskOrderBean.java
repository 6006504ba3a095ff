/*
 * A single public String field; no other data is kept.
 */
package com.obdator.module_inquiry.function.model.bean;

/**
 * 提交成功的询价单号
 */
public class SubmitAskOrderBean {
    public String askOrderId;
}
