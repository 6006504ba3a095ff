/*
 * Holds one earlier inquiry order, including its car model, area and parent area, consignee and
 * phone, VIN, note and attached image list. Every field is a String or a list of Strings except
 * invoice, which is an int that stays 0 unless set.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.util.List;

/**
 * 继续询价时取回的询价单
 */
public class ContinueAskPriceOrderBean {
    public AskPriceOrder askPriceOrder;

    public static class AskPriceOrder {
        public String askPriceOrderId;
        public String goodsType;
        /** 1 需要发票 */
        public int invoice;
        public String vin;
        public String areaId;
        public String areaLevel;
        public String areaParentId;
        public String areaParentName;
        public String consignee;
        public String phone;
        public String askPriceOrderNote;
        public List<String> attachImageList;
        public String carModelId;
        public String carModelName;
        public String carLogoUrl;
        public String boxType;
    }
}
