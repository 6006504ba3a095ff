/*
 * Holds one public string, fileDomainUrl, with no behavior of its own.
 */
package com.obdator.autozierp.moudle.pay.bean;

public class WXPayResultBean {
    public String fileDomainUrl;
}
