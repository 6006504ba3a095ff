/*
 * Holds one page of parts as public fields; records stays null until filled. Prices and stock
 * number are kept as text, not numbers.
 */
package com.obdator.autozierp.moudle.purchase.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the shop's parts with their stock.
 */
public class InStockBean {
    public List<RecordsBean> records;

    /**
     * Serializable so that a part can travel in a Bundle, as InventoryInquiryActivity passes it to
     * BarCodeEditActivity under "data".
     */
    public static class RecordsBean implements Serializable {
        public String idPart;
        public String partName;
        public String partShowName;
        public String partProperty;
        public String categoryName;
        public String brand;
        public String spec;
        public String unit;
        public String oe;
        public String barCode;
        public String purchasePrice;
        public String avgPrice;
        public String stockNumber;
    }
}
