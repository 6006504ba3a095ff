/*
 * Holds one stock query result. The totals kindSum, goodsCount and sumCost are strings, and so is
 * every figure in each StockSearch row: cost, total amount, and the actual, available, locked,
 * imperfection and safety stock.
 */
package com.stock.model;

import java.util.List;

/**
 * 库存查询结果和合计
 */
public class StockBean {
    public String kindSum;
    public String goodsCount;
    public String sumCost;
    public List<StockSearch> list;

    public static class StockSearch {
        public String goodsInfo;
        public String categoryProductName;
        public String ownCode;
        public String cost;
        public String totalAmount;
        public String actualStock;
        public String availableStock;
        public String lockedStock;
        public String imperfectionStock;
        public String safetyStock;

        public String getCategoryProductName() {
            return categoryProductName;
        }

        public String getOwnCode() {
            return ownCode;
        }

        public String getCost() {
            return cost;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
