package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * One page of the shop's staff (service advisers and technicians).
 */
public class StaffBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String pkId;
        public String name;
    }
}
