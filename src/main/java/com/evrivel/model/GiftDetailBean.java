package com.evrivel.model;

import java.util.List;

/**
 * 积分礼品详情. MallGiftInfoAcrivity reads it back as JSON: name, stock, points, market price and
 * the big images.
 */
public class GiftDetailBean {
    public String giftName;
    public String quantity;
    public String exchangeIntegral;
    public String marketPrice;
    public List<GiftImage> giftImgeList;

    public static class GiftImage {
        public String bigImagePath;
    }
}
