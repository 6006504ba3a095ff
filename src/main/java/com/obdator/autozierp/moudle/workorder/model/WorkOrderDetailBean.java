/*
 * Holds the detail of one work order: header and customer fields, cost and status texts, and the
 * project and material lines. WorkProject and WorkMaterial both implement MemberStatus. Each fills
 * itself through three convert methods, one per source bean: plain items, package items and
 * member-card items. Both classify themselves as VIP, package or normal, with VIP taking
 * precedence. Both compare equal by their service or part key, so hashed collections treat two
 * lines with the same key as one. Gson annotations map some JSON names onto differently named
 * fields.
 */
package com.obdator.autozierp.moudle.workorder.model;

import android.text.TextUtils;

import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.utils.RMB;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 施工单明细实体
 */
public class WorkOrderDetailBean {
    public String pkId;
    /** 施工单号 */
    public String billNo;
    /** 车牌 */
    public String carNo;
    /** 车主 */
    public String naCustomer;
    /** 车主手机号 */
    public String cellPhone;
    /** 车辆型号 */
    public String carModel;
    /** 里程数 */
    public String mileage;
    /** 开单日期 */
    public String billDate;
    /** 单据状态：1 未提交  2 已提交  3 已作废 已驳回  4 施工中 5 施工完成 6 已结算 8 交车8*/
    public String billStatus;
    /** 表单状态 */
    public String billStatusTxt;
    /** 单据类型：1 维修单  2 非维修单  */
    public String billType;
    /** 单据类型名 */
    public String billTypeName;
    /** 开单人 */
    public String creatorName;
    /** 开单人主键 */
    public String idEmployee;
    /** 客户级别 */
    public String customerState;
    /** 交车时间 */
    public String deliveryTime;
    /** 随车物品 */
    public String carGoods;
    /** 结算状态：1 已结算  0 未结算 */
    public String balanceStatus;
    /** 结算状态文本 */
    public String balanceStatusTxt;
    /** 是否是微信单：1 是 0 否 */
    public int isWechat;
    /** 是否微信端故障自决单，用于页面展示*/
    public int isEuity;
    /** 消费总金额 */
    public String amount;
    /** 定损金额 */
    public double additionCost;
    public String processCost;
    /** 项目折扣 */
    public String serviceDiscount;
    /** 项目类型提示语*/
    public String serviceDiscountDesc;
    /** 材料折扣 */
    public String stuffDiscount;
    /** 材料类型提示语*/
    public String stuffDiscountDesc;
    /** 车辆级别 */
    public String carLevel;
    /** 车辆级别名称 */
    public String carLevelDesc;
    /** 车辆主键 */
    public String idCar;
    public String vin;
    /** 车型编号 */
    public String carModelCode;
    /** 旧件处置 */
    public String oldPartsType;
    /** 客户级别 */
    public String customerLevel;
    /** 是否强塞单：1 强塞单 0 否 */
    public String isRepair;
    /** 客户主键 */
    public String idCustomer;
    /** 机油到期日期(保险提醒日期) */
    public String insuranceExpiryDate;
    /** 维修人员 */
    public String repairPerson;
    /** 维修人联系电话 */
    public String repairPhone;
    /** 挂帐金額 */
    public String oweAmount;
    /** 车辆级别 */
    public String idCarLevel;
    /** 单据来源：1 工单  2 预约单 3 合并单 */
    public String orderId;
    /** 保险公司 */
    public String naInsuranceCompany;
    /** 保险公司关联id */
    public String idInsuranceCompany;
    /** 正面照 */
    public String facadeImageUrl;
    /** vin条码图片 */
    public String trimImageUrl;
    /** 价格审核状态 */
    public String offerStatus;
    /** 价格审核状态 1:未提交(草稿) 2:待审核(待上级审核) 3:审核通过 4:审核驳回 */
    @SerializedName(value = "offerStatusTxt")
    public String checkPriceTxt;
    /** 领料状态 1未领料 2部分领料 3全部领料 */
    @SerializedName(value = "useStatusTxt")
    public String getMaterialTxt;
    public String useStatus = "";
    /** 预约单号*/
    public String reservationNumber;
    /** 是否过保：0-否 1-是 起始日期*/
    public String insuranceFlag;
    /** 工单人*/
    public String serviceUserName;
    /** 故障灯 */
    public String warnLightImage;
    /** 当前状态描述*/
    public String memo;
    /** 版本号 */
    public double ver;
    /**余额*/
    public double equityReceiveAmount;
    /**是否为会员*/
    public String idMemberCards;
    /**vip车卡号*/
    public String idMember;
    public double insuranceCardPoints;
    /**到店里程*/
    public String arriveMileage;
    /**下次保养里程*/
    public String maintainMileage;
    /** 项目小计*/
    public String serviceSubtotal;
    /** 配件小计*/
    public String partinfoSubtotal;
    /** 委托费*/
    public String commissionCost = "";
    /** 诊断费*/
    public String diagnosisCost = "";
    /** 检测费*/
    public String checkCost = "";
    /** 工单项目明细*/
    public ArrayList<WorkProject> serviceDetailVOList;
    /** 工单材料明细*/
    public ArrayList<WorkMaterial> stuffDetailList;

    /**
     * Formats the loss amount with two decimals, so 12.5 becomes "12.50".
     */
    public String getAdditionCost() {
        return String.format("%.2f",additionCost);
    }

    /**
     * Same pattern as the customer summary but without the car level; null parts are printed as
     * "null".
     */
    public String getDes() {
        return String.format("%s(项目%s，材料%s)",customerLevel,serviceDiscountDesc,stuffDiscountDesc);
    }

    /**
     * Any non-empty idMemberCards counts as a member and gives "是"; null or empty gives "否".
     */
    public String isMember() {
        return TextUtils.isEmpty(idMemberCards) ? "否" : "是";
    }

    /**
     * 施工人
     */
    public static class Employee implements Serializable {
        public String idEmployee;
        public String employeeName;
        public String ifMajor;
        /**
         * Holds a number as text that getEmployeeScale multiplies by 100.
         */
        public String scale;

        /**
         * Returns scale times 100, so "0.5" gives 50.0. A null or non-numeric scale raises an
         * exception that is caught here, and 0.0 is returned instead.
         */
        public Double getEmployeeScale() {
            try {
                return Double.parseDouble(scale) * 100;
            } catch (Exception e) {
                return 0.0;
            }
        }
    }

    /**
     * 接口类
     */
    public interface MemberStatus {
        /** 普通客户 */
        int NORMAL = 0;
        /** 套餐 */
        int PACKAGE = 1;
        /** vip */
        int VIP = 3;

        /**
         * Returns one of NORMAL, PACKAGE or VIP; both implementations test VIP first, then
         * package.
         */
        int getStatus();
        boolean isVip();
        boolean isPackage();
        boolean isNormal();
    }

    /**
     * 项目款信息
     */
    public static class WorkProject implements MemberStatus {
        /** 项目id */
        public String idService;
        /** 项目名字 */
        public String serviceName;
        /** 工时 */
        public String workHour;
        /** 工时单价 */
        @SerializedName(alternate = "workHourAmount", value = "workHourPrice")
        public String workHourPrice;
        /** 是否是会员项目 */
        public String isMember;
        /** 会员施工完成状态，只做字段传递*/
        public String completionStatus;
        /** 设置折扣*/
        public String favourableAmount;
        /** vip卡类型*/
        public String cardType;
        /** 项目小计*/
        public String subtotal;
        /** vip项目标识*/
        public String vipFlag;
        /** 套餐id*/
        public String idPackage;
        /** vip卡项目id*/
        public String idMemberService;
        /** 当前项目施工人*/
        public ArrayList<Employee> employeeList;

        /**
         * Copies a plain item, defaulting an empty work hour to "1" and an empty price to "0", and
         * marks the line as non-member. The subtotal is price times hours: price "80" with hours
         * "1.5" passes 120.0 to RMB.formatPrice4. It is computed only while subtotal is empty, so
         * a later convert keeps the first subtotal. A non-numeric price or hour makes parseDouble
         * throw.
         */
        public void convert(PrejectListBean.Items items) {
            idService = items.pkId;
            serviceName = items.name;
            workHour = TextUtils.isEmpty(items.workHour) ? "1" :items.workHour;
            workHourPrice = TextUtils.isEmpty(items.price) ? "0" :items.price;
            isMember = "0";
            employeeList = items.employeeList;
            if (TextUtils.isEmpty(subtotal)) {
                subtotal = RMB.formatPrice4(Double.parseDouble(workHourPrice) * Double.parseDouble(workHour));
            }
        }

        /**
         * Applies the same defaults and subtotal rule as convert. It also takes the package key,
         * which makes isPackage true, and takes the member flag from the package item.
         */
        public void convert1(PackageListBean.ItemsBean.PackageServiceListBean item) {
            idPackage = item.getIdPackage();
            idService = item.getIdServiceInfo();
            serviceName = item.getNaService();
            workHour = TextUtils.isEmpty(item.getWorkHour()) ? "1" : item.getWorkHour();
            workHourPrice = TextUtils.isEmpty(item.getPrice()) ? "0" :item.getPrice();
            isMember = item.getIsMember();
            employeeList = item.employeeList;
            if (TextUtils.isEmpty(subtotal)) {
                subtotal = RMB.formatPrice4(Double.parseDouble(workHourPrice) * Double.parseDouble(workHour));
            }
        }

        /**
         * Builds a member-card line. isMember "1" makes isVip true, and the price defaults to
         * "0.0". The subtotal is copied from vipAmount without any calculation, overwriting any
         * earlier value.
         */
        public void convert2(MemberCardListBean.ItemsBean.MemberEntityDetailListBean item) {
            idService = item.idService;
            serviceName = item.serviceName;
            workHour = TextUtils.isEmpty(item.workHour) ? "1" : item.workHour;
            workHourPrice = TextUtils.isEmpty(item.vipPrice) ? "0.0" :item.vipPrice;
            isMember = "1";
            cardType = item.carType;
            subtotal = item.vipAmount;
            employeeList = item.employeeList;
        }

        /**
         * Two projects are equal when their idService strings match; hashCode uses the same key,
         * so sets and maps stay consistent with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof WorkProject) {
                return TextUtils.equals(((WorkProject)o).idService, idService);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return idService.hashCode();
        }

        /**
         * VIP wins over package: isMember "1" with an idPackage set still returns VIP (3). A line
         * that is neither gives NORMAL (0).
         */
        @Override
        public int getStatus() {
            return isVip()? VIP : isPackage() ? PACKAGE : NORMAL;
        }

        /**
         * Only the exact string "1" counts; "0", null or any other value is not VIP.
         */
        @Override
        public boolean isVip() {
            return TextUtils.equals(isMember, "1");
        }

        /**
         * Any non-empty idPackage, as set by convert1, marks a package line.
         */
        @Override
        public boolean isPackage() {
            return !TextUtils.isEmpty(idPackage);
        }

        /**
         * True in exactly the case where getStatus returns NORMAL.
         */
        @Override
        public boolean isNormal() {
            return !isVip()&&!isPackage();
        }
    }

    /**
     * 材料信息
     */
    public static class WorkMaterial implements MemberStatus, Serializable {
        public String idPart;
        public String partName;
        public String partShowName;
        public String price;
        public String number;//采购数量
        /**
         * Starts at 1, so a material not yet filled by a convert method counts as one unit.
         */
        public double useCount = 1.0f;//领料数量
        public String stockNumber;
        public String isBring; // 是否携带件 1 是  0 否
        public String idStore;
        public String storeName;
        public int storePos;
        public String isMemberStuff; //是否为会员材料 1 是  0 否
        public String subtotal;
        public String omeAlias;
        /** 带入备注*/
        public String goodsRemark;
        /** 条形码*/
        public String barCode;
        public double stockoutNumber;
        public String standard;
        /**供应商编码*/
        public String supplierCode;
        /**原厂编码*/
        public String oe;
        /**品牌*/
        public String partBrand;
        public String idMemberPart;
        /**卡类型*/
        public String cardType;
        /**分类名称*/
        public String categoryName;
        public String idMdmPart;
        /**套餐id*/
        public String idPackage;
        /**套餐vip标识*/
        public String vipFlag;
        public String isContainer;
        public String unit;

        /** 转换方式*/
        public void convert(PrejectListBean.Items item) {
            // Copies a plain item. number keeps selectCount as text, while useCount keeps it as a
            // number. An empty price or isBring defaults to "0", and the line is marked
            // non-member. The subtotal is price times useCount, so "25" with 2 passes 50.0 to
            // RMB.formatPrice, but only while subtotal is empty.
            idPart = item.pkId;
            partName = item.name;
            partShowName = item.showName;
            price = TextUtils.isEmpty(item.sellPrice)? "0": item.sellPrice;
            number = item.selectCount + "";
            useCount = item.selectCount;
            isBring = TextUtils.isEmpty(item.isBring)? "0":item.isBring;
            stockNumber = item.stockNumber + "";
            idMdmPart = item.idMdmPart;
            isMemberStuff = "0";
            unit = item.unit;
            categoryName = item.categoryName;
            oe = item.oe;
            partBrand = item.brand;
            supplierCode = item.supplierCode;
            isContainer = item.isContainer;
            if (TextUtils.isEmpty(subtotal)) {
                subtotal = RMB.formatPrice(Double.parseDouble(price) * useCount);
            }
        }

        public void convert1(PackageListBean.ItemsBean.PackagePartInfoListBean item) {
            idPackage = item.getIdPackage();
            idPart = item.getIdPartInfo();
            partName = item.getPartName();
            partShowName = item.getPartInfoShowName();
            price = TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice();
            number = item.getNumber() + "";
            stockNumber = item.getStockNumber()+"";
            //默认选中
            useCount = item.getUserCount() == 1 ? item.getNumber() : 1;
            isBring = TextUtils.isEmpty(item.getIsBring()) ? "0" : item.getIsBring();
            idMdmPart = item.getIdMdmPart();
            isMemberStuff = "0";
            unit = item.getUnit();
            categoryName = item.getCategoryName();
            oe = item.getOe();
            partBrand = item.getPartBrand();
            supplierCode = item.getSupplierCode();
            if (TextUtils.isEmpty(subtotal)) {
                subtotal = RMB.formatPrice(Double.parseDouble(price) * useCount);
            }
        }

        /**
         * Builds a member-card material. Both number and stockNumber come from item.number,
         * defaulting to "0", and idMemberPart repeats the part key. isMemberStuff "1" makes isVip
         * true, and the subtotal is the card's vipAmount, overwriting any earlier value.
         */
        public void convert2(MemberCardListBean.ItemsBean.MemberCardPartDetailListBean item) {
            idPart = item.idPart;
            idMemberPart = item.idPart;
            partName = item.partShowName;
            partShowName = item.partShowName;
            price = TextUtils.isEmpty(item.vipPrice) ? "0" : item.vipPrice;
            number = TextUtils.isEmpty(item.number) ? "0" : item.number;
            stockNumber = TextUtils.isEmpty(item.number) ? "0" : item.number;
            //默认选中
            useCount = item.selectCount;
            cardType = item.carType;
            isBring = TextUtils.isEmpty(item.isBring) ? "0" : item.isBring;
            idMdmPart = item.idMdmPart;
            isMemberStuff = "1";
            unit = item.unit;
            categoryName = item.categoryName;
            oe = item.oe;
            partBrand = item.partBrand;
            supplierCode = item.supplierCode;
            subtotal = item.vipAmount;
        }

        /**
         * Equality uses idPart only, matching hashCode, so two lines for the same part from
         * different sources count as duplicates.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof WorkMaterial) {
                return TextUtils.equals(((WorkMaterial)o).idPart, idPart);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return idPart.hashCode();
        }

        /**
         * Same precedence as for projects: a member material inside a package reports VIP.
         */
        @Override
        public int getStatus() {
            return isVip()? VIP : isPackage() ? PACKAGE : NORMAL;
        }

        @Override
        public boolean isVip() {
            return TextUtils.equals(isMemberStuff, "1");
        }

        @Override
        public boolean isPackage() {
            return !TextUtils.isEmpty(idPackage);
        }

        @Override
        public boolean isNormal() {
            return !isVip()&&!isPackage();
        }
    }
}
