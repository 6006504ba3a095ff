/*
 * Two levels of public-field holders: each InquiryCarInfo carries its car identifiers, a selection
 * flag and its list of InquiryGood, whose count is kept as a String.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.util.List;

/**
 * 询价篮内容，按车型分组
 */
public class InquiryCartGoodBean {
    public List<InquiryCarInfo> list;

    public static class InquiryCarInfo {
        public boolean isSelect;
        public String carModelId;
        public String carModelName;
        public String vin;
        public List<InquiryGood> askPriceBasketList;
    }

    public static class InquiryGood {
        public String id;
        public String oe;
        public String name;
        public String count;
    }
}
