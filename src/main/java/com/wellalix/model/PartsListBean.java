/*
 * A car model's parts list, one PartsBean per part, with a selection flag.
 */
package com.wellalix.model;

import java.util.List;

/**
 * 车型的配件列表
 */
public class PartsListBean {
    public List<PartsBean> list;

    public static class PartsBean {
        public String id;
        public String name;
        public String oe;
        public String price;
        public int hasGoods;
        public boolean isSelected;
    }
}
