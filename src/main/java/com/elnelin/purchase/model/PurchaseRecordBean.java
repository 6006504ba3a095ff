/*
 * Holds one page of goods from a reply together with a category bar. Private fields are read
 * through getters and the rest are public; none has a setter or constructor, so the values are
 * filled in from outside.
 */
package com.elnelin.purchase.model;

import com.daltatix.home.model.HomeBean;

import java.util.List;

/**
 * 一页商品（常购配件或推荐商品）和商品分类栏
 */
public class PurchaseRecordBean {
    private String isRegular;
    /**
     * UserHistoryActivity copies this into its paging state.
     */
    private int totalPages;
    private List<ListBean> list;
    public List<HomeBean.PartCategory> categoryList;

    public String getIsRegular() {
        return isRegular;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goodsId;
        private String goodsInfo;
        private String goodsImagePath;
        /**
         * Kept as text, so it is shown without any number formatting.
         */
        private String memberPrice;
        public String isGradeGoods;
        public String partyName;
        public String vPartyShortName;
        public String distance;
        public String deliverySource;
        public String minPackageQuantity;
        public String promotionId;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsImagePath() {
            return goodsImagePath;
        }

        public String getMemberPrice() {
            return memberPrice;
        }
    }
}
