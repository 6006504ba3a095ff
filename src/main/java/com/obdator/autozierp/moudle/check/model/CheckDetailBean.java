/*
 * Plain data holder for one stock-count bill: header fields for the store, creator, bill number,
 * date and status, plus the list of per-part count rows. The nested row type keeps the system
 * quantity, the counted quantity and the average price, from which CheckDetailWatcher derives the
 * amounts it displays. The row type also offers text getters that drop the fraction from whole
 * quantities. Nothing here computes or checks values, and every field stays null or 0 until it is
 * set.
 */
package com.obdator.autozierp.moudle.check.model;

import java.util.List;

/**
 * 盘点详情
 */
public class CheckDetailBean {
    private String pkId;
    private String storeName;
    private String idStore;
    private String creator;
    private String billNo;
    private String billDate;
    private String billStatusTxt;
    /**
     * Loss and gain totals are doubles and read as 0 when never set.
     */
    private double lossStockNumber;
    private double gainStockNumber;
    private String creatorName;
    private String billStatus;
    /**
     * Null until set; the getter returns this same list object, so edits made through it change
     * this bean's rows.
     */
    private List<CollateDetailBean> collateDetailList;

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getIdStore() {
        return idStore;
    }

    public void setIdStore(String idStore) {
        this.idStore = idStore;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillStatusTxt() {
        return billStatusTxt;
    }

    public void setBillStatusTxt(String billStatusTxt) {
        this.billStatusTxt = billStatusTxt;
    }

    public double getLossStockNumber() {
        return lossStockNumber;
    }

    public void setLossStockNumber(double lossStockNumber) {
        this.lossStockNumber = lossStockNumber;
    }

    public double getGainStockNumber() {
        return gainStockNumber;
    }

    public void setGainStockNumber(double gainStockNumber) {
        this.gainStockNumber = gainStockNumber;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public List<CollateDetailBean> getCollateDetailList() {
        return collateDetailList;
    }

    public void setCollateDetailList(List<CollateDetailBean> collateDetailList) {
        this.collateDetailList = collateDetailList;
    }

    /**
     * One part's line in the count. CheckDetailWatcher writes number, stockAvgPrice and reason
     * into it in place as the user edits, and multiplies stockAvgPrice by stockNumber and by
     * number for the two amounts it shows.
     */
    public static class CollateDetailBean {
        private String idPart;
        private String partShowName;
        /**
         * System quantity, paired with the average price for the system stock amount.
         */
        private double stockNumber;
        /**
         * Counted quantity entered by the user; set to 0 by the watcher when its field is empty or
         * unparsable.
         */
        private double number;
        private double stockAvgPrice;
        private double stockAvgAmount;
        private double differenceNumber;
        private double profitAmount;
        private String reason;

        public String getIdPart() {
            return idPart;
        }

        public void setIdPart(String idPart) {
            this.idPart = idPart;
        }

        public String getPartShowName() {
            return partShowName;
        }

        public void setPartShowName(String partShowName) {
            this.partShowName = partShowName;
        }

        public double getStockNumber() {
            return stockNumber;
        }

        public String getStockNumberTxt() {
            // Whole values print without a fraction: 3.0 gives "3" and 3.5 gives "3.5", because
            // only a value with a fraction is greater than its int cast.
            return stockNumber > (int) stockNumber ? stockNumber + "" : (int) stockNumber + "";
        }

        public void setStockNumber(double stockNumber) {
            this.stockNumber = stockNumber;
        }

        public double getNumber() {
            return number;
        }

        public String getNumberTxt() {
            // Same rule as getStockNumberTxt, applied to the counted quantity.
            return number > (int) number ? number + "" : (int) number + "";
        }

        public void setNumber(double number) {
            this.number = number;
        }

        public double getStockAvgPrice() {
            return stockAvgPrice;
        }

        public void setStockAvgPrice(double stockAvgPrice) {
            this.stockAvgPrice = stockAvgPrice;
        }

        public double getStockAvgAmount() {
            return stockAvgAmount;
        }

        public void setStockAvgAmount(double stockAvgAmount) {
            this.stockAvgAmount = stockAvgAmount;
        }

        public double getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(double profitAmount) {
            this.profitAmount = profitAmount;
        }

        public double getDifferenceNumber() {
            return differenceNumber;
        }

        public void setDifferenceNumber(double differenceNumber) {
            this.differenceNumber = differenceNumber;
        }

        public String getReason() {
            // Maps null to "", so callers always receive a String.
            return reason == null ? "" : reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
