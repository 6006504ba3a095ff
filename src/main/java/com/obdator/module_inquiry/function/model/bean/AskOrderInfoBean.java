/*
 * Wraps the part entry of an inquiry order; InfoMore is Serializable so it can be put into a
 * Bundle or Intent.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.io.Serializable;

/**
 * 询价单中的配件
 */
public class AskOrderInfoBean {

    public static class InfoMore implements Serializable {
        public String productName;
        public String oem;
        public String amount;
        public String note;
    }
}
