/*
 * Data holder for the owner's report response. It has top-level totals, a list of receipts by
 * payment method and nested blocks for customers, main business, cards, stock, purchasing,
 * policies, receivables, payables and other income and spending. Every figure is a String, so
 * readers must parse values before doing sums or comparisons.
 */
package com.obdator.autozierp.moudle.boss.model;

import java.util.List;

/**
 * The owner's report for a period: totals and one block per business area. A missing block shows
 * as zeros.
 */
public class BossInfoBean {
    /**
     * These two top-level counts share their names with the fields of AppReportCustomerVO, but
     * nothing here keeps the two sets in step.
     */
    public String newCustomerNumber;
    public String totalCustomerNumber;
    public String receiveVehicleNumber;
    public String sellTotalAmount;
    public String purchaseTotalAmount;
    public String incomeTotalAmount;
    public String paymentTotalAmount;
    public List<AppReportPaymentVO> mAppReportPaymentVOList;
    /**
     * None of the blocks has an initializer, so each stays null unless it is set and must be
     * checked before use.
     */
    public AppReportCustomerVO mAppReportCustomerVO;
    public AppReportPrimaryBusinessVO mAppReportPrimaryBusinessVO;
    public AppReportVipVO mAppReportVipVO;
    public AppReportStockVO mAppReportStockVO;
    public AppReportPurchaseVO mAppReportPurchaseVO;
    public AppReportPolicyVO mAppReportPolicyVO;
    public AppReportReceivableVO mAppReportReceivableVO;
    public AppReportPayableVO mAppReportPayableVO;
    public AppReportQtVO mAppReportQtVO;

    /** Receipts of one payment way. */
    public static class AppReportPaymentVO {
        public String payName;
        public String amount;
    }

    public static class AppReportCustomerVO {
        public String totalCustomerNumber;
        public String newCustomerNumber;
    }

    /**
     * Each kind of bill appears as a Num and Amount pair, such as gdNum with gdAmount.
     */
    public static class AppReportPrimaryBusinessVO {
        public String gdNum;
        public String gdAmount;
        public String lpdNum;
        public String lpdAmount;
        public String lsdNum;
        public String lsdAmount;
        public String xcdNum;
        public String xcdAmount;
    }

    public static class AppReportVipVO {
        public String memberCardNumber;
        public String memberCardAmount;
    }

    public static class AppReportStockVO {
        public String stockAmount;
    }

    /**
     * Same pairing of Num and Amount fields, here for two kinds of purchase bill.
     */
    public static class AppReportPurchaseVO {
        public String cgdNum;
        public String cgdAmount;
        public String cgtNum;
        public String cgtAmount;
    }

    public static class AppReportPolicyVO {
        public String bdNum;
        public String bdAmount;
    }

    /**
     * Shares yhAmount and qkAmount with the payable block by name, and adds czAmount and
     * couponAmount, which the payable block lacks.
     */
    public static class AppReportReceivableVO {
        public String ysAmount;
        public String ssAmount;
        public String yhAmount;
        public String qkAmount;
        public String czAmount;
        public String couponAmount;
    }

    public static class AppReportPayableVO {
        public String yfAmount;
        public String sfAmount;
        public String yhAmount;
        public String qkAmount;
    }

    /**
     * A single pair of totals: incomeAmount for income and payAmount for spending.
     */
    public static class AppReportQtVO {
        public String incomeAmount;
        public String payAmount;
    }
}
