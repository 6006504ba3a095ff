/*
 * Holds a retail sell order as loaded for detail and edit, with its material lines;
 * convertToWorkMaterial turns a line into the work-order material type that the edit adapter works
 * on.
 */
package com.obdator.autozierp.moudle.sellorder.bean;

import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.utils.RMB;

import java.util.List;

/**
 * A retail sell order with its materials. Bill status "0000" is a draft, "6200" stocked out;
 * balance status "7000" unsettled.
 */
public class SellOrderBean {
    public String pkId;
    public String billNo;
    public String billDate;
    public String billStatus;
    public String billStatusTxt;
    public String balanceStatus;
    public String balanceStatusTxt;
    public String idCar;
    public String idCustomer;
    public String naCustomer;
    public String cellPhone;
    public String idEmployee;
    public String naEmployee;
    public List<MaterialBean> stuffDetailList;

    public static class MaterialBean {
        public String idPart;
        public String partName;
        public String partShowName;
        public String oe;
        public String partBrand;
        public String unit;
        public String price;
        /**
         * Whole units; converted to text for the edit field and kept as useCount.
         */
        public int number;
        /**
         * Line total; both the detail row and the converted subtotal pass it through
         * RMB.formatPrice.
         */
        public double amount;
        public String idStore;
        public String storeName;

        /**
         * The line as a work-order material, so the edit screen can list and change it.
         */
        public WorkOrderDetailBean.WorkMaterial convertToWorkMaterial(MaterialBean bean) {
            // Reads every value from the argument, not from this instance, so the caller must pass
            // the line to copy.
            WorkOrderDetailBean.WorkMaterial material = new WorkOrderDetailBean.WorkMaterial();
            material.idPart = bean.idPart;
            material.partName = bean.partName;
            material.partShowName = bean.partShowName;
            material.oe = bean.oe;
            material.partBrand = bean.partBrand;
            material.unit = bean.unit;
            material.price = bean.price;
            // number 3 becomes the text "3" for editing and the int 3 for useCount.
            material.number = bean.number + "";
            material.useCount = bean.number;
            material.subtotal = RMB.formatPrice(bean.amount);
            material.idStore = bean.idStore;
            material.storeName = bean.storeName;
            return material;
        }
    }
}
