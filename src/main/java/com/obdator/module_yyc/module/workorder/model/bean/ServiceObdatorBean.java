package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * One page of goods from the platform's own stock or from the mall.
 */
public class ServiceObdatorBean {
    public List<ListBean> list;

    public static class ListBean {
        public String goodsId;
        public String goodsName;
        public String brandName;
        public String goodsStyle;
        public String goodsUnit;
        public double unitPrice;
        public int purchaseType;
        public String purchaseTypeCN;
        public boolean isSelected;
    }
}
