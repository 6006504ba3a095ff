package com.obdator.autozierp.moudle.purchase.model;

import java.util.List;

/**
 * The part brands under one initial letter.
 */
public class BrandBean {
    public String key;
    public List<ValueBean> value;

    public static class ValueBean {
        public String brandName;
        public String brandImgDomainUrl;
    }
}
