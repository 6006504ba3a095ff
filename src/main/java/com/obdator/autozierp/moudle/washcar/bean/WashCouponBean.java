/*
 * Describes one wash coupon and turns its numeric type and rule codes into display labels. It also
 * serves as a checkable FastWashCheckedBean entry, with isSelected as the backing flag.
 */
package com.obdator.autozierp.moudle.washcar.bean;

public class WashCouponBean implements FastWashCheckedBean {

    public String couponCode;
    public double couponValue;
    public int couponRuleType;
    public String useCouponValue;
    public int couponType;//coupon_type : 1,2,3,4 (工时劵:="1", 材料劵:="2", 保险券:="3", 通用券:="4";)
    public String couponPeriodDayStr;

    public String couponName;
    public String couponUserPk;

    public String getCouponType() {
        String type = "";
        // Codes outside 1 to 4 give an empty label.
        switch (couponType) {
            case 1:
                type = "工时券";
                break;
            case 2:
                type = "材料券";
                break;
            case 3:
                type = "保险券";
                break;
            case 4:
                type = "通用券";
                break;
        }
        return type;
    }

    public String getCouponRuleType() {
        String ruleType = "";
        // Rule 1 builds a minimum-spend label from useCouponValue, so "100" gives "满100可用". Any
        // rule other than 0 or 1 gives "".
        switch (couponRuleType) {
            case 0:
                ruleType = "任意金额可用";
                break;
            case 1:
                ruleType = "满" + useCouponValue + "可用";
                break;
        }

        return ruleType;

    }

    @Override
    public boolean isSelect() {
        return isSelected;
    }

    @Override
    public void setSelect(boolean select) {
        isSelected = select;
    }

    /**
     * The status reported is the coupon type code itself.
     */
    @Override
    public int getStatus() {
        return couponType;
    }

    /**
     * Every coupon reports type 1.
     */
    @Override
    public int getType() {
        return 1;
    }

    public boolean isSelected;
}
