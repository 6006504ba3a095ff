package com.obdator.autozierp.moudle.check.model;

/**
 * A part found by its bar code, with its stock in the chosen warehouse.
 */
public class CheckMaterialBean {
    private String pkId;
    private String showName;
    private double stockNumber;
    private String avgPrice;
    private String avgStockAmount;

    public String getPkId() {
        return pkId;
    }

    public String getShowName() {
        return showName;
    }

    public double getStockNumber() {
        return stockNumber;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getAvgStockAmount() {
        return avgStockAmount;
    }
}
