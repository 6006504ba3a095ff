/*
 * Holds a car owner's profile as public fields: contact and car data, service history, points,
 * discounts, labels, tip messages and other cars, with three small nested holder types for the
 * list entries. Two getters build display lines from these fields: a level-and-discount summary
 * and a reference to the latest service.
 */
package com.obdator.autozierp.moudle.workorder.model;

import android.text.TextUtils;

import com.obdator.autozierp.utils.TxtUtils;

import java.util.ArrayList;

/**
 * 车主信息
 */

public class CustomerBean {
    /**车主名字*/
    public String name;
    /**电话*/
    public String cellPhone;
    /**车辆型号*/
    public String carModel;
    /**公司名字*/
    public String companyName;
    /**保养明细*/
    public ArrayList<Maintain> maintainDetailList;
    /**vin*/
    public String vin;
    /**车型主键*/
    public String idCarModel;
    /**车牌号*/
    public String showCarNo;
    /**发动机号*/
    public String engineNumber;
    /**保险到期日*/
    public String insuranceExpiryDate;
    /**最近一次服务类型*/
    public String lastServiceType;
    /**最近一次服务时间*/
    public String serviceLastDate;
    /**剩余积分*/
    public String points;
    /**当前里程*/
    public String mileage;
    /**次数*/
    public String arriveTimes;
    /**行驶证正面照*/
    public String imagePath;
    /**保险公司*/
    public String insuranceCompany;
    /**生日*/
    public String birthday;
    /**爱好*/
    public String personHobby;
    /**最近保养日期*/
    public String lastMaintianDay;
    /**最近一次服务单号*/
    public String lastServiceBillNo;
    /**标签*/
    public ArrayList<String> customerCarLabelList;
    /**消息提示List*/
    public ArrayList<MsgTip> msgTiplist;
    /**项目折扣*/
    public String serviceDiscount;
    /**材料折扣*/
    public String stuffDiscount;
    /**客户级别名称*/
    public String customerLevelName;
    /**车辆级别名称*/
    public String carLevelName;
    /**非首车主*/
    public ArrayList<OtherCar> otherCarList;
    /** 项目折扣文本*/
    public String serviceDiscountDesc;
    /** 材料折扣文本*/
    public String stuffDiscountDesc;
    /**最近消费*/
    public String serviceAmount;
    /**对应车型主键*/
    public String modelCode;
    /**年审时间*/
    public String annualDate;
    /** 驾驶证到期日期 */
    public String driverExpiryDate;

    public static class MsgTip{
        /**车辆提示消息*/
        public String carTipMsg;
    }

    /**
     * Another car linked to the same owner, carrying its own car key, customer key, contact phone
     * and model.
     */
    public static class OtherCar{
        public String idCar;
        public String carNo;
        public String carModel;
        public String customerName;
        public String idCustomer;
        public String cellPhone;
    }


    public static class Maintain{
        public String name;
        public String remark;
    }

    /**
     * Fills the pattern with the customer level, the service and material discount texts, and the
     * car level passed through TxtUtils.empty. A null in any of the first three fields is printed
     * by String.format as "null".
     */
    public String getDes() {
        return String.format("%s(项目%s，材料%s) %s",customerLevelName,serviceDiscountDesc,stuffDiscountDesc , TxtUtils.empty(carLevelName));
    }

    /**
     * Appends the date in parentheses only when serviceLastDate is non-empty. For example, bill
     * number B1 with date D gives "最近一次服务历史B1(D)"; with no date, only the bill number follows the
     * prefix.
     */
    public String getLastService() {
        return "最近一次服务历史" + (TextUtils.isEmpty(serviceLastDate) ? lastServiceBillNo : lastServiceBillNo + "(" + serviceLastDate + ")");
    }
}
