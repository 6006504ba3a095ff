/*
 * Holds a customer's car, owner contact, service count and spending totals, plus the code, time,
 * total and project and goods rows of one repair order, as read from a server reply. Every field
 * has a getter and none has a setter, so values are filled only by a reflective parser and then
 * read by the screens. Money, counts and times stay strings exactly as received. The two row lists
 * hold whatever the reply had and are null when the reply omits them.
 */
package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.List;

/**
 * A car with its owner, its service totals and the projects and goods of its last repair order.
 */
public class CustomerBean {
    private String carLicense;
    private String carModel;
    private String userName;
    private String userPhone;
    private String serviceTimes;
    private String allTotalMoney;
    private String time;
    private String totalMoney;
    private String repairOrderCode;
    private String repairOrderCreateTime;
    /**
     * Read through isHasCustomerRepairDetail; it is false when the reply leaves the flag out, the
     * Java default for boolean.
     */
    private boolean hasCustomerRepairDetail;
    private List<RepairOrderProjectArrayBean> repairOrderProjectArray;
    private List<RepairOrderGoodsArrayBean> repairOrderGoodsArray;

    public String getCarLicense() {
        return carLicense;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getServiceTimes() {
        return serviceTimes;
    }

    public String getAllTotalMoney() {
        return allTotalMoney;
    }

    public String getTime() {
        return time;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getRepairOrderCode() {
        return repairOrderCode;
    }

    public String getRepairOrderCreateTime() {
        return repairOrderCreateTime;
    }

    public boolean isHasCustomerRepairDetail() {
        return hasCustomerRepairDetail;
    }

    public List<RepairOrderProjectArrayBean> getRepairOrderProjectArray() {
        return repairOrderProjectArray;
    }

    public List<RepairOrderGoodsArrayBean> getRepairOrderGoodsArray() {
        return repairOrderGoodsArray;
    }

    public static class RepairOrderProjectArrayBean {
        /**
         * Public and without a getter, unlike the parsed fields, so callers can set it directly;
         * it stays 0 when nothing does.
         */
        public int index;
        private String projectName;
        private String projectUserNameStr;

        public String getProjectName() {
            return projectName;
        }

        public String getProjectUserNameStr() {
            return projectUserNameStr;
        }
    }

    public static class RepairOrderGoodsArrayBean {
        /**
         * Like the project row's index: public, settable by callers, and 0 by default.
         */
        public int index;
        private String goodsName;
        private String goodsBrandName;
        private String goodsStyle;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsBrandName() {
            return goodsBrandName;
        }

        public String getGoodsStyle() {
            return goodsStyle;
        }
    }
}
