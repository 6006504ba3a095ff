package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * One page of the projects the shop created itself.
 */
public class DropServiceBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String pkId;
        public String name;
        public double workHour;
        public double price;
        public boolean isSelected;
    }
}
