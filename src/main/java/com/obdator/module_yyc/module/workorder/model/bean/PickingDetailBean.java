/*
 * Holds a maintenance order's picking details with its part lines, stores and repair staff, and
 * turns each part line into a SaveBean for submission. initSaveBean must run before getSaveBeans,
 * because it builds every line's saveBean and stamps the first store onto it as the default
 * warehouse. getSaveBeans then collects the beans of lines whose sacnType is 0 or 2. StoreBean and
 * RepairManBean expose their name through getText so they can be shown as plain text.
 */
package com.obdator.module_yyc.module.workorder.model.bean;

import java.util.ArrayList;
import java.util.List;

public class PickingDetailBean {
    public String cellPhone;//手机号
    public String maintainBillNo;//维修工单编号
    public String deliveryTime;//提车时间
    public String carNo;//车牌号
    public String repairPhone;//维修电话
    public String billDate;//提交时间
    public String repairPerson;//维修人
    public String mileage;//里程
    public String vin;//车架号
    public String naCustomer;//车主名称
    public String billType;//单据类型
    public String maintainBillStatus;//单据状态
    public String carModel;//车型
    public String idMaintain;//维修单id
    public String brandImgUrl;//品牌图片
    public String maintainBalanceStatus;
    public String maintainType;
    /**
     * initSaveBean and getSaveBeans both loop over this list without a null check, so it must be
     * set before either is called.
     */
    public List<PickingDetailListBean> maintainPartDetailList;
    public List<StoreBean> storeList;//仓库
    public List<RepairManBean> repairManList;//维修工

    public static class PickingDetailListBean {
        public int sacnType;
        public String pkId;
        public String partStanardName;
        public String partShowName;
        public String spec;
        public String oe;
        public double stockNumber;
        public double stocknoNumber;
        public double stockoutNumber;//出库数量
        public String avgPrice;
        public String number;//销售数量
        public String unit;
        public String idMaintain;//维修单id
        public String idPart;
        public String supplierCode;

        public String defSeat;
        public String warehouseName;
        public SaveBean saveBean;

        /**
         * The outgoing quantity is stocknoNumber, or 0 when needCancleCommand is true, and number
         * goes in as purchaseNumber. For example, with stocknoNumber 3 and no cancel the bean
         * carries 3. Each call replaces the earlier saveBean.
         */
        public void covertOut(boolean needCancleCommand) {
            saveBean = new SaveBean(idPart, pkId, needCancleCommand ? 0 : stocknoNumber, number);
        }

        /**
         * The incoming quantity is stockoutNumber, and no cancel flag is taken into account.
         */
        public void covertIn() {
            saveBean = new SaveBean(idPart, pkId, stockoutNumber, number);
        }

    }

    public static class SaveBean {
        public String idPart;
        public String idMaintainPartDetail;
        public double number;
        public String purchaseNumber;
        public String idUseEmployee;//领用人
        public String naUseEmployee;
        public String idGroup;//班组id
        public String naGroup;
        public String idStore;//仓库id

        /**
         * idStore and the employee and group fields start as null; initSaveBean fills idStore when
         * a default store exists.
         */
        public SaveBean(String idPart, String idMaintainPartDetail, double number, String purchaseNumber) {
            this.idPart = idPart;
            this.idMaintainPartDetail = idMaintainPartDetail;
            this.number = number;
            this.purchaseNumber = purchaseNumber;
        }
    }

    /**
     * Rebuilds every line's saveBean for the given direction, then copies the default store's name
     * and pkId onto the line and its bean.
     */
    public void initSaveBean(boolean isOut, boolean needCancleCommand) {
        StoreBean defaultStore = getDefaultStore();
        for (PickingDetailBean.PickingDetailListBean bean : maintainPartDetailList) {
            if (isOut) {
                bean.covertOut(needCancleCommand);
            } else {
                bean.covertIn();
            }
            // This runs after the conversion, so saveBean already exists when idStore is set. With
            // no stores, idStore stays null and warehouseName keeps its earlier value.
            if (defaultStore != null) {
                bean.warehouseName = defaultStore.name;
                bean.saveBean.idStore = defaultStore.pkId;
            }
        }
    }

    /**
     * Returns a new list. For lines with sacnType 0, 1 and 2 it holds two beans. A line whose
     * saveBean was never built adds a null entry.
     */
    public List<SaveBean> getSaveBeans() {
        List<SaveBean> list = new ArrayList<>();
        for (PickingDetailListBean bean : maintainPartDetailList) {
            if (bean.sacnType == 0 || bean.sacnType == 2)
                list.add(bean.saveBean);
        }
        return list;
    }

    /**
     * The first store counts as the default; a null or empty storeList gives null.
     */
    public StoreBean getDefaultStore() {
        if (storeList != null && storeList.size() > 0)
            return storeList.get(0);
        else
            return null;
    }

    public static class StoreBean implements GetTextBean {
        public String pkId;
        public String name;

        @Override
        public String getText() {
            return name;
        }
    }

    public static class RepairManBean implements GetTextBean {
        public String pkId;
        public String name;
        public String workGroup;
        public String naGroup;

        @Override
        public String getText() {
            return name;
        }
    }
}
