/*
 * Payment parameters, kept as public strings. A web payment uses the page address and serial
 * number; a WeChat payment uses the signed fields from appid to wx_timestamp.
 */
package com.elnelin.order.model;

/**
 * 支付参数：网页支付的地址与流水号，或微信支付的签名参数
 */
public class PayDataBean {
    public String payUrl;
    public String paySerNo;
    public String appid;
    public String partnerid;
    public String prepay_id;
    public String ext;
    public String wx_app_sign;
    public String nonce_str;
    public String wx_timestamp;
}
