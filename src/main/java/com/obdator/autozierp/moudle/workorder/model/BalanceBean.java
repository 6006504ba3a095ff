/*
 * Carries the settlement data of one bill as public fields: the customer and car, the discounts,
 * each kind of responsible payer with its key, the amounts, and the coupons on offer. CouponBean
 * adds two getters that turn its coded type and rule fields into display text, and the rule text
 * also reads the threshold in useCouponValue.
 */
package com.obdator.autozierp.moudle.workorder.model;

import java.util.List;

public class BalanceBean {
    /**  车主名 */
    public String naCustomer;
    /**  车牌号 */
    public String carNo;
    /** 联系电话 */
    public String cellPhone;
    /** 级别名称 */
    public String levelName;
    /** 保养类型 */
    public String maintainType;
    /** 项目折扣 */
    public String serviceDiscount;
    /** 材料折扣 */
    public String stuffDiscount;
    /** 折减 */
    public String fixedAmount;
    /** 责任客户 */
    public String naCustomerPay;
    /** 责任保险公司 */
    public String naInsuranceCompanyPay;
    /** 责任施工人员 */
    public String naEmployeeCharge;
    /** 责任公司 */
    public String naCompanyPay;
    /** 公司名称 */
    public String naCompany;
    /** 责任人类型 */
    public String payerType;
    /** 责任客户--主键 */
    public String idCustomerPay;
    /** 责任保险公司--主键 */
    public String idInsuranceCompanyPay;
    /** 责任施工人员--主键 */
    public String idEmployeeCharge;
    /** 责任施工公司--主键 */
    public String idCompanyPay;
    /** 收款人 */
    public String idReceive;
    /**账单信息*/
    public double amount;
    /** 损失类型 */
    public String lossesType;
    /** 收款过账 */
    public double balanceAmount;
    /** 赠送过账  */
    public double zeroAmount;
    /** 优惠卷信息 */
    public List<CouponBean> couponList;

    public static class CouponBean {
        /** 优惠卷名称 */
        public String couponName;
        /** 优惠卷类型（1、工时券，2、材料券，3、保险券，4、通用券）*/
        public int couponType;
        /** 满额可用的门槛金额*/
        public String useCouponValue;
        /** 优惠金额*/
        public double couponValue;
        /** 优惠卷规则类型（0-任意金额可用 1-满额可用） */
        public String couponRuleType;
        public String couponPeriodDayStr;
        /** 用户券码*/
        public String couponCode;
        /** 用户券号*/
        public String couponUserPk;
        /** 是否被选中*/
        public boolean isSelected;


        /**
         * Maps couponType codes 1 to 4 to a three-character label with a line break after each
         * character, so the characters stack one per line; any other code gives an empty string.
         */
        public String getCouponType(){
            String couponTypeStr = "";
            switch (couponType){
                case 1:
                    couponTypeStr = "工\n时\n券";
                    break;
                case 2:
                    couponTypeStr = "材\n料\n券";
                    break;
                case 3:
                    couponTypeStr = "保\n险\n券";
                    break;
                case 4:
                    couponTypeStr = "通\n用\n券";
                    break;
            }

            return couponTypeStr;
        }

        /**
         * Switches on the string code: "1" gives 满 + threshold + 可用, so useCouponValue "100"
         * yields "满100可用", while "0" gives the any-amount label. Any other code gives an empty
         * string.
         */
        public String getCouponRuleType(){
            String couponRuleTypeStr = "";
            switch (couponRuleType){
                case "1":
                    couponRuleTypeStr = "满" + useCouponValue + "可用";
                    break;
                case "0":
                    couponRuleTypeStr = "任意金额可用";
                    break;
            }
            return couponRuleTypeStr;
        }
    }
}
