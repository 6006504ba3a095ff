package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

/**
 * The units a new material can be counted in.
 */
public class AddMaterialUnitBean {
    public List<ListBean> items;

    public static class ListBean {
        public String unitName;
    }
}
