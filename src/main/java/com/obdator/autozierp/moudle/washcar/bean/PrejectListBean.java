/*
 * Holds order items that can describe a part or a service, with selection flags, prices, stock and
 * staff. convertMaterial fills an item from a work-order material. The price and count setters
 * recompute amount as price times count, each from the field just set and the current value of the
 * other.
 */
package com.obdator.autozierp.moudle.washcar.bean;

import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.utils.TxtUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrejectListBean {

    public List<Items> items;

    public static class Items implements Serializable {

        public int type = 0;

        public int from;

        public String isBring;

        public String spec;
        public String pkId;
        public String barCode;
        public String idMdmService;
        public String kzServiceName;
        public String isMember;
        public String isContainer;
        public String name;
        public String oe;
        public String brand;
        public String amount;
        public String price;
        public String categoryName;
        public String unit;
        public int count;
        public double stockNumber;
        public String idMdmPart;
        public String idPackage;

        public String isMemberStuff;
        public boolean isSelected;//是否被选中
        public boolean isSelect;
        /**
         * Defaults to one unit.
         */
        public double selectCount = 1;
        public String standard;
        public String partBrand;
        public String cardType;
        public String supplierCode;
        public String workHour;
        public String showName;
        public String subtotal;
        public ArrayList<WorkOrderDetailBean.Employee> employeeList;
        public ArrayList<TechnicianBean.Technician> technicians;

        public String purchasePrice;//采购单价
        public String sellPrice;//销售单价

        public double avgPrice;//进货均价
        public double avgStockAmount;//平均库存

        /**
         * Copies a material's fields, parsing number twice: it is truncated for selectCount and
         * kept whole for stockNumber. E.g. "2.5" gives selectCount 2.0 and stockNumber 2.5. A null
         * number throws NullPointerException and a non-numeric one NumberFormatException, so the
         * later fields are left uncopied.
         */
        public void convertMaterial(WorkOrderDetailBean.WorkMaterial material) {
            this.name = material.partShowName;
            this.pkId = material.idPart;
            // Both sellPrice and price take the material's price.
            this.sellPrice = material.price;
            this.price = material.price;
            this.selectCount = (int) Double.valueOf(material.number).doubleValue();
            this.stockNumber = Double.parseDouble(material.number);
            this.subtotal = material.subtotal;
            this.isBring = material.isBring;
            this.isMemberStuff = material.isMemberStuff;
            this.cardType = material.cardType;
            this.idPackage = material.idPackage;
            this.supplierCode = material.supplierCode;
            this.standard = material.standard;
            this.categoryName = material.categoryName;
            this.partBrand = material.partBrand;
            this.unit = material.unit;
            this.idMdmPart = material.idMdmPart;
            this.showName = material.partShowName;
        }

        /**
         * Drops the fraction when stockNumber is whole: 3.0 gives "3" and 2.5 gives "2.5".
         */
        public String getStockNumber() {
            String num = "";

            if (stockNumber > (int) stockNumber) {
                num = stockNumber + "";
            } else {
                num = (int) stockNumber + "";
            }
            return num + "";
        }

        /**
         * Recomputes amount from the new price and the current count; e.g. "12.5" with count 2
         * gives "25.0".
         */
        public void setPrice(String price) {
            this.price = price;
            this.amount = String.valueOf(TxtUtils.s2Double(price) * count);
        }

        /**
         * The product passes through float before becoming text; e.g. price "12.5" with count 3
         * gives "37.5".
         */
        public void setCount(int count) {
            this.count = count;
            // price is read with the same parser as setPrice. Set the price
            // before the count.
            this.amount = String.valueOf((float) TxtUtils.s2Double(price) * count);
        }

    }
}
