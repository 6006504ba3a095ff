/*
 * Holds a list of warehouses, each with an id, a name and a status, all strings.
 */
package com.stock.model;

import java.util.List;

/**
 * 仓库列表
 */
public class WareHouseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String wareHouseId;
        public String wareHouseName;
        public String status;
    }
}
