/*
 * One page of favorite goods, together with the page counters used to decide whether more pages
 * exist.
 */
package com.elnelin.collection.model;

import java.util.List;

/**
 * 一页收藏的商品
 */
public class FavoriteGoodBean {
    public int curPageNo;
    public int totalPages;
    public List<FavoriteGood> list;

    public boolean isLastPage() {
        // For example, page 3 of 3 is last. With totalPages 0 any page counts as last, so an empty
        // result stops paging.
        return curPageNo >= totalPages;
    }

    public static class FavoriteGood {
        public String goodsId;
        public String goodsImagePath;
        public String goodsInfo;
        public String unitPrice;
        public String promotions;
        public String promotionId;
        public String addShoppingCartFlag;
        public String minPackageQuantity;
        public String deliverySource;
        public String supplierName;
    }
}
