/*
 * A plain holder of public fields; basketNum is the only numeric one.
 */
package com.obdator.module_inquiry.function.model.bean;

/**
 * 询价篮：数量、操作结果（flag 为 success 表示成功）及VIN对应的EPC品牌与车型编码
 */
public class InquiryCartBean {
    public int basketNum;
    public String flag;
    public String brandCode;
    public String mcid;
}
