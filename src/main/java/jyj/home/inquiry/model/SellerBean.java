/*
 * Data type of JyjHttpRequest.getUserSupplier; each Seller has an id, a name and a selection flag.
 */
package jyj.home.inquiry.model;

import java.util.List;

/**
 * 可指定报价的商家
 */
public class SellerBean {
    public List<Seller> list;

    public static class Seller {
        public String id;
        public String name;
        public boolean isSelected;
    }
}
