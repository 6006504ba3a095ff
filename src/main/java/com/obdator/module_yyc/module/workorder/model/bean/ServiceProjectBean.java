package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * One page of the service projects an order can take.
 */
public class ServiceProjectBean {
    public List<ListBean> list;

    public static class ListBean {
        public String projectId;
        public String projectName;
        public double manHour;
        public double projectUnitPrice;
        public boolean isSelected;
    }
}
