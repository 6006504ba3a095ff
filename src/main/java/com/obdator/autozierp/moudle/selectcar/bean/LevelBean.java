package com.obdator.autozierp.moudle.selectcar.bean;

import java.util.List;

/**
 * Choices for a customer or car setting (level, account holder…).
 */
public class LevelBean {
    public List<Item> items;

    public static class Item {
        public String pkId;
        public String name;
        public String serviceDiscount;
        public String stuffDiscount;
    }
}
