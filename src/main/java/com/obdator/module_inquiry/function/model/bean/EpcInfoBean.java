/*
 * Holds an EPC position found for an OE number or category; InquiryBean.copyInfo copies it into a
 * part.
 */
package com.obdator.module_inquiry.function.model.bean;

/**
 * OE号或品类在EPC中对应的零件位置
 */
public class EpcInfoBean {
    public String oe;
    public String mid;
    public String subgroup;
    public String num;
    public String price;
    public String structImg;
}
