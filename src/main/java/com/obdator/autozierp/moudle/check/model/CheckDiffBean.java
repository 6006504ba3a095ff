/*
 * Holds one stock-count bill of losses and gains: its header (bill number, dates, status, creator,
 * and the loss and gain totals) and its part rows, split into a loss list and a gain list. The
 * class and its row type both implement Serializable, so an instance can be written out together
 * with its lists as one object graph. The row type adds text getters that drop the fraction from
 * whole values. No values are derived here, and fields stay null or 0 until set.
 */
package com.obdator.autozierp.moudle.check.model;

import java.io.Serializable;
import java.util.List;

/**
 * 盈亏记录
 */
public class CheckDiffBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing fields changes it, and earlier serialized instances can then no longer be read
     * back.
     */
    private String billDate;
    /**
     * Kept apart from billDate; both are plain Strings and nothing here parses them.
     */
    private String billDateTime;
    private String billNo;
    private String billStatusTxt;
    private double lossStockNumber;
    private double gainStockNumber;
    private String creatorName;
    private String billStatus;
    /**
     * Both lists hold the same row type, and StuffBean has no field of its own marking loss or
     * gain, so the list a row sits in is the only place that distinction is kept.
     */
    private List<StuffBean> lossStuffList;
    private List<StuffBean> gainStuffList;
    private String adjustDate;

    public String getAdjustDate() {
        return adjustDate;
    }

    public void setAdjustDate(String adjustDate) {
        this.adjustDate = adjustDate;
    }

    public String getBillDateTime() {
        return billDateTime;
    }

    public void setBillDateTime(String billDateTime) {
        this.billDateTime = billDateTime;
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

    public List<StuffBean> getLossStuffList() {
        return lossStuffList;
    }

    public void setLossStuffList(List<StuffBean> lossStuffList) {
        this.lossStuffList = lossStuffList;
    }

    public List<StuffBean> getGainStuffList() {
        return gainStuffList;
    }

    public void setGainStuffList(List<StuffBean> gainStuffList) {
        this.gainStuffList = gainStuffList;
    }

    /**
     * Must stay Serializable: serializing the outer bean walks into both lists, and any element
     * that is not serializable makes that write throw NotSerializableException.
     */
    public static class StuffBean implements Serializable {

        private String partShowName;
        private String unit;
        private double stockNumber;
        private double number;
        private double stockAvgPrice;
        private double stockAvgAmount;
        private double differenceNumber;
        private double profitAmount;
        private String reason;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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

        public void setStockNumber(double stockNumber) {
            this.stockNumber = stockNumber;
        }

        public double getNumber() {
            return number;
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

        public String getStockAvgAmountTxt() {
            // Whole amounts print without ".0": 12.0 gives "12" and 12.5 gives "12.5".
            return stockAvgAmount > (int) stockAvgAmount ? stockAvgAmount + "" : (int) stockAvgAmount + "";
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

        public String getDifferenceNumberTxt() {
            // Compares with != so any value with a fraction keeps it, negatives included: -1.5
            // gives "-1.5", -2.0 gives "-2" and 4.0 gives "4".
            return differenceNumber != (int) differenceNumber ? differenceNumber + "" : (int) differenceNumber + "";
        }

        public void setDifferenceNumber(double differenceNumber) {
            this.differenceNumber = differenceNumber;
        }

        public String getReason() {
            // Returns the raw field, so the result can be null here, unlike CheckDetailBean's row
            // getter, which maps null to "".
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
