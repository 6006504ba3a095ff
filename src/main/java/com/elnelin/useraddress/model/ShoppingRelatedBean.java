/*
 * Read-only set of counts for the personal page: messages, coupons, favourites, purchases and two
 * integral values. Each is a String with a getter only, so callers parse the text themselves.
 */
package com.elnelin.useraddress.model;

/**
 * 我的页面的购物相关数量
 */
public class ShoppingRelatedBean {
    /**
     * No default is set and nothing here assigns the fields, so an omitted count reads as null
     * rather than zero.
     */
    private String newMessageNum;
    private String couponNum;
    private String favoritesNum;
    private String purchaseGoodsNum;
    private String integral;
    private String v2bintegral;
    private String goodsFavouritesNum;
    private String shopsFavouritesNum;

    public String getNewMessageNum() {
        return newMessageNum;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getFavoritesNum() {
        return favoritesNum;
    }

    public String getPurchaseGoodsNum() {
        return purchaseGoodsNum;
    }

    public String getIntegral() {
        return integral;
    }

    public String getV2bintegral() {
        return v2bintegral;
    }

    public String getGoodsFavouritesNum() {
        return goodsFavouritesNum;
    }

    public String getShopsFavouritesNum() {
        return shopsFavouritesNum;
    }
}
