/*
 * Holds image addresses for Alipay, WeChat and combined payment codes.
 */
package com.obdator.autozierp.moudle.pay.bean;

public class QRImageBean {

    public String alipayBarcodeImg; // 支付宝二维码图片地址
    public String wechatBarcodeImg; // 微信二维码图片地址
    public String multBarcodeImg;     // 多码合一图片地址

}
