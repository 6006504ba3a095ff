/*
 * Data holder for a list of recommended goods, each with an id, name, image path and price, where
 * the price is a String.
 */
package com.lanretor.model;

import java.util.List;

/**
 * 商品详情里的推荐商品
 */
public class RecommendGoods {
    public List<RecommendGoodsList> recommendGoodsList;

    public static class RecommendGoodsList {
        public String id;
        public String goodsName;
        public String imagePath;
        public String price;
    }
}
