/*
 * Models one work order's part picking or returning sheet: header data, staff and store lists, and
 * one line per part. initSaveBean turns each part line into a SaveBean, choosing the quantity by
 * direction and stamping the first store onto it. getSaveBeans then collects the SaveBeans of
 * lines whose sacnType is 0 or 2. The calls must come in that order, because a line's saveBean is
 * only built by initSaveBean. StoreBean and RepairManBean expose their name through getText.
 */
package com.obdator.autozierp.moudle.workorder.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 领料退料详情bean
 * <p>
 */

public class PickingDetailBean {
    /**
     * 工单号
     */
    public String maintainBillNo;
    /**
     * 工单主键
     */
    public String idMaintain;
    /**
     * 开单日期
     */
    public String billDate;
    /**
     * 维修人
     */
    public String repairPerson;
    /**
     * 维修人电话
     */
    public String repairPhone;
    /**
     * 客户名称
     */
    public String naCustomer;
    /**
     * 品牌logo
     */
    public String brandImgUrl;
    /**
     * 车牌号
     */
    public String carNo;
    /**
     * vin
     */
    public String vin;
    /**
     * 车型
     */
    public String carModel;
    /**
     * 联系电话
     */
    public String cellPhone;
    /**
     * 车子公里数
     */
    public String mileage;
    /**
     * 保养方案
     */
    public String maintainType;
    /**
     * 领料状态  =9 全部  ==1 部分领料  ==0 未领料
     */
    public String maintainBillStatus;
    /**
     * 领料类型  1=领料 2=退料
     */
    public String billType;
    /**
     * 结算状态  1-已结算 0未结算
     */
    public String maintainBalanceStatus;
    /**
     * 时间
     */
    public String deliveryTime;
    /**
     * 版本号
     */
    public String ver;
    /**
     * 施工人员列表
     */
    public List<RepairManBean> repairManList;
    /**
     * 库房列表
     */
    public List<StoreBean> storeList;
    /**
     * 配件列表
     */
    public List<PickingDetailListBean> maintainPartDetailList;

    /**
     * 把list中的数据组装到saveBean中
     */
    public void initSaveBean(boolean isInstock,boolean isAbarbeitung) {
        // The first store in storeList is the default for every line. With no store, warehouseName
        // and idStore are left as they were.
        StoreBean storeBean = getDefaultStore();
        for (PickingDetailListBean pickingDetailListBean : maintainPartDetailList) {
            // isInstock selects covertOut, which takes the quantity still to pick; false selects
            // covertIn, which takes the quantity already picked.
            if (isInstock) {
                pickingDetailListBean.covertOut(isAbarbeitung);
            } else {
                pickingDetailListBean.covertIn();
            }
            if (storeBean != null) {
                pickingDetailListBean.warehouseName = storeBean.name;
                pickingDetailListBean.saveBean.idStore = storeBean.pkId;
            }
        }
    }

    /**
     * 返回list中类型为0和2的待保存数据
     * @return
     */
    public List<PickingDetailBean.SaveBean> getSaveBeans() {
        List<PickingDetailBean.SaveBean> saveBeans = new ArrayList<>();
        for (PickingDetailListBean item : maintainPartDetailList) {
            // Lines with any other sacnType are left out even though initSaveBean built a SaveBean
            // for them. The returned list holds the lines' own SaveBean objects, so edits to them
            // reach the lines.
            if (item.sacnType == 0 || item.sacnType == 2) {
                saveBeans.add(item.saveBean);
            }
        }
        return saveBeans;
    }

    /**
     * A part line of the sheet; stockoutNumber and stocknoNumber supply the quantity that the
     * covert methods put into saveBean.
     */
    public static class PickingDetailListBean {

        public String pkId;
        public String idMaintain;
        /**
         * 配件备注
         */
        public String partShowName;
        public String warehouseName;
        public String defSeat;
        /**
         * 配件名称
         */
        public String partStanardName;
        public String supplierCode;
        public String oe;
        public String spec;
        public String unit;
        /**
         * 均价
         */
        public String avgPrice;
        /**
         * 领料数量
         */
        public String number;
        /**
         * 已领料
         */
        public double stockoutNumber;
        /**
         * 未领料
         */
        public double stocknoNumber;
        /**
         * 可用库存
         */
        public double stockNumber;
        public String idPart;
        /**
         * 数据来源类型，0 和 2 的数据会被保存
         */
        public int sacnType;
        public SaveBean saveBean;

        /**
         * Uses 0 as the quantity when isAbarbeitung is set, else stocknoNumber. For example,
         * stocknoNumber 2.0 gives 2.0, or 0 with the flag. Each call replaces the previous
         * saveBean, which is why initSaveBean sets the store afterwards.
         */
        public void covertOut(boolean isAbarbeitung) {
            saveBean = new SaveBean(idPart, pkId, isAbarbeitung ? 0 : stocknoNumber, number);
        }

        /**
         * Takes stockoutNumber as the quantity, so 3.0 already picked gives a SaveBean whose
         * number is 3.0.
         */
        public void covertIn() {
            saveBean = new SaveBean(idPart, pkId, stockoutNumber, number);
        }
    }

    public static class SaveBean {
        /**
         * 维修人id
         */
        public String idGroup;
        /**
         * 维修人名称
         */
        public String naGroup;
        /**
         * 配件id
         */
        public String idPart;
        /**
         * 领料明细id
         */
        public String idMaintainPartDetail;
        /**
         * 库房id
         */
        public String idStore;
        public String idUseEmployee;
        public String naUseEmployee;
        /**
         * 领料数量
         */
        public double number;
        /**
         * 采购数量
         */
        public String purchaseNumber;

        /**
         * Fills only the part, the line key and both quantities. Group, store and employee fields
         * start null; idStore is set by initSaveBean when a default store exists.
         */
        public SaveBean(String idPart, String idMaintainPartDetail, double number, String purchaseNumber) {
            this.idPart = idPart;
            this.idMaintainPartDetail = idMaintainPartDetail;
            this.number = number;
            this.purchaseNumber = purchaseNumber;
        }

    }

    public static class StoreBean implements GetTextBean {
        /**
         * 关联id
         */
        public String pkId;
        /**
         * 库房名
         */
        public String name;

        @Override
        public String getText() {
            return name;
        }
    }

    public static class RepairManBean implements GetTextBean {
        /**
         * 关联id
         */
        public String pkId;
        /**
         * 维修人名称
         */
        public String name;
        /**
         * 组别
         */
        public String workGroup;
        /**
         * 组别名称
         */
        public String naGroup;

        @Override
        public String getText() {
            return name;
        }
    }

    /**
     * Returns null when storeList is null or empty.
     */
    public PickingDetailBean.StoreBean getDefaultStore() {
        return (storeList != null && storeList.size() > 0) ? storeList.get(0) : null;
    }

}
