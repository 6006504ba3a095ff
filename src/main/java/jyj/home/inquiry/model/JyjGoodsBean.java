/*
 * Data wrapper for goods matched to a part. Each Goods keeps price, package quantity, distance and
 * arrival as strings as sent, with an optional nested promotion text.
 */
package jyj.home.inquiry.model;

import java.util.List;

/**
 * 配件匹配的在售商品
 */
public class JyjGoodsBean {
    public List<Goods> list;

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
        public Promotion promotion;
    }

    public static class Promotion {
        public String promotions;
    }
}
