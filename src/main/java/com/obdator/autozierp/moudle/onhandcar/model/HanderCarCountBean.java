package com.obdator.autozierp.moudle.onhandcar.model;

/**
 * Holds the per-status counts for the badges. Every count arrives as a string and is parsed in
 * OnHanderCarViewModel.loadCount.
 */
public class HanderCarCountBean {

    /**
     * items : {"untransCount":"","unofferCount":"","unbillingCount":"","unfinishCount":"","unpayCount":"","untakeCount":"","totalCount":"","ungatheringCount":""}
     */

    public ItemsBean items;

    public static class ItemsBean {
        /**
         * untransCount :   待接车
         * unofferCount :   待报价
         * unbillingCount : 待开单
         * unfinishCount :  待完工
         * unpayCount :     待结算
         * untakeCount :    待取车
         * totalCount :     总量
         * ungatheringCount : 待收款
         */

        public String untransCount;
        public String unofferCount;
        /**
         * unbillingCount only decides whether a badge is visible; no count text is built from it.
         */
        public String unbillingCount;
        public String unfinishCount;
        public String unpayCount;
        public String untakeCount;
        public String totalCount;
        public String ungatheringCount;
    }
}
