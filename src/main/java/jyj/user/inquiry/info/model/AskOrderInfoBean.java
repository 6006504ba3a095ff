/*
 * Plain fields filled from the server's inquiry detail reply: the inquiry holds its parts in
 * infoMoreList and each part holds the merchants' quotes in quoteGoodsList.
 */
package jyj.user.inquiry.info.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 询价单详情：每个询价配件（InfoMore）及商家对它的报价（QuoteGoods）
 */
public class AskOrderInfoBean {
    public String askOrderId;
    public String statusName;
    public String createTime;
    public String carModelName;
    public String vin;
    /** 1 需要发票 */
    public String needInvoice;
    /** 3 超出件 */
    public String askType;
    /**
     * Null when the reply has no list, since Gson leaves missing fields at their defaults.
     */
    public ArrayList<InfoMore> infoMoreList;

    /**
     * InfoMore and QuoteGoods are Serializable, so one part or quote can go into an Intent or
     * Bundle; the outer bean is not.
     */
    public static class InfoMore implements Serializable {
        public String productName;
        public String oem;
        public String amount;
        public String note;
        public String askImage1;
        public String askImage2;
        public String askImage3;
        public ArrayList<QuoteGoods> quoteGoodsList;
    }

    public static class QuoteGoods implements Serializable {
        public String quoteGoodsId;
        public String goodsId;
        public String goodsInfo;
        /** 1 自营，2/3 交易 */
        public String goodsSource;
        public String goodsSourceName;
        public String supplierName;
        public String userName;
        public String channelName;
        public String typeStr;
        public String areaName;
        public String arriveDay;
        public String price;
        public String priceStr;
        public String amount;
        public String note;
        public String askImage1;
        public String askImage2;
        public String askImage3;
        /** 1 已下单 */
        public String sendFlag;
        public String orderId;
        /**
         * A primitive boolean, so it starts false when the reply does not carry it.
         */
        public boolean isChecked;

        @Override
        public String toString() {
            // Prints eight of the fields; names, channel, area, priceStr, note, images and orderId
            // are left out.
            return "QuoteGoods{quoteGoodsId=" + quoteGoodsId + ", goodsId=" + goodsId + ", goodsInfo=" + goodsInfo
                    + ", goodsSource=" + goodsSource + ", price=" + price + ", amount=" + amount + ", sendFlag=" + sendFlag
                    + ", isChecked=" + isChecked + "}";
        }
    }
}
