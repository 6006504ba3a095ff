/*
 * Parses one page of service packages, each with an id, a name, a selection flag and the lists of
 * projects and goods it bundles. isSelected is false when the reply omits it, so a freshly parsed
 * page starts with nothing selected.
 */
package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * One page of service packages, each a set of projects and goods.
 */
public class ServicePackageBean {
    public List<ListBean> list;

    public static class ListBean {
        public String diServicePackageId;
        public String diServicePackageName;
        public boolean isSelected;
        public List<DiServicePackageProjectArrayBean> diServicePackageProjectArray;
        public List<DiServicePackageGoodsArrayBean> diServicePackageGoodsArray;
    }

    public static class DiServicePackageProjectArrayBean {
        public String projectId;
        public String projectName;
        public double manHour;
        public double unitPrice;
    }

    public static class DiServicePackageGoodsArrayBean {
        public String goodsId;
        public String goodsName;
        public String goodsStyle;
        public String brandName;
        /**
         * The number of this goods item the package includes; 0 when the reply leaves it out.
         */
        public int goodsNumber;
        public double unitPrice;
    }
}
