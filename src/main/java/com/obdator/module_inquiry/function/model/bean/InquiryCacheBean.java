/*
 * Holds an inquiry draft together with a contact as public fields with no behaviour. The nested
 * AskPriceOrder and InfoMore implement Serializable, so an AskPriceOrder with its InfoMore list
 * can be put in a Bundle, as EPCDetailActivity does. The outer class is not Serializable, so its
 * own consignee and phone stay behind when only askPriceOrder is passed.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 询价单草稿及联系人
 */
public class InquiryCacheBean {
    public AskPriceOrder askPriceOrder;
    public String consignee;
    public String phone;

    public static class AskPriceOrder implements Serializable {
        public String vin;
        public String carModelId;
        public String carModelName;
        public String carLogoUrl;
        public String carIdType;
        public String boxtype;
        public String modelCode;
        public String brandCode;
        public String mcid;
        public String invoice;
        public String goodsType;
        public String askPriceOrderNote;
        public String plateNumber;
        public String assignType;
        public String assignSupplierId;
        public int assignCount;
        public String areaParentId;
        public String areaId;
        public String areaLevel;
        public String areaName;
        public String consignee;
        public String phone;
        public List<String> attachImageList;
        public List<InfoMore> infoMoreList;
    }

    /**
     * Quantities, amounts and prices in InfoMore are kept as Strings, not numbers.
     */
    public static class InfoMore implements Serializable {
        public String productId;
        public String productName;
        public String oe;
        public String amount;
        public String num;
        public String mid;
        public String subgroup;
        public String price;
        public String structImg;
    }
}
