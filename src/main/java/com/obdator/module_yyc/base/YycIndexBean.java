/*
 * Plain public-field holder; every count and amount is a String, so callers parse them before any
 * arithmetic.
 */
package com.obdator.module_yyc.base;

/**
 * 运营中心首页统计：今日与本月的单数、车数和金额；StatusCount 为各状态的工单数
 */
public class YycIndexBean {
    public String todayOrderNum;
    public String monthOrderNum;
    public String todayCarNum;
    public String monthCarNum;
    public String todayTotalMoney;
    public String monthTotalMoney;

    /**
     * Static nested, so it is created without an outer bean.
     */
    public static class StatusCount {
        public String createNum;
        public String check1Num;
        public String workNum;
        public String check2Num;
        public String cancelNum;
        public String exceptionNum;
    }
}
