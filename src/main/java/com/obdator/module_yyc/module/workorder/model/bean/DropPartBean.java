package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * One page of the materials the shop created itself.
 */
public class DropPartBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String pkId;
        public String showName;
        public String brand;
        public String standard;
        public double sellPrice;
        public boolean isSelected;
    }
}
