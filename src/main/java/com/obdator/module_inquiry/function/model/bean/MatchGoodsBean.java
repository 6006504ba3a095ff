/*
 * Holds one page of goods and the total page count; each Goods has text fields and an optional
 * Promotion. No field here refers to Rdc; RdcBean holds a list of Rdc, and MatchSellGoodsViewModel
 * hands that list to the adapter.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.util.List;

/**
 * 配件匹配的在售商品
 */
public class MatchGoodsBean {
    public List<Goods> list;
    public int totalPages;

    public static class Goods {
        public String id;
        public String goodsInfo;
        public String goodsSource;
        public String goodsSourceName;
        public String imagePath;
        public String memberPrice;
        public String minPackageQuantity;
        public String vPartyShortName;
        public String distance;
        public String arrive;
        public String storeId;
        public Promotion promotion;
    }

    public static class Promotion {
        public String promotions;
    }

    public static class Rdc {
        public String sourceId;
        public String stockNumber;
        public String arrivalInfo;
    }
}
