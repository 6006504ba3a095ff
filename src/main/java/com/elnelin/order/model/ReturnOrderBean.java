/*
 * Plain data holder for one page of return orders: a page number and a page count, then a list of
 * order headers, each of which owns a list of line items. All fields are public and mutable, with
 * no accessors. Money and quantity values are kept as strings, so callers must parse them before
 * doing arithmetic.
 */
package com.elnelin.order.model;

import java.util.List;

public class ReturnOrderBean {

    /**
     * Together with totalPages, this tells a caller whether another page remains; for example,
     * page 2 of 3 means one more.
     */
    public int curPageNo;
    public int totalPages;

    /**
     * Nothing here initialises this list, so it is null until assigned.
     */
    public List<OrderHeaderBean> orderHeaderList;

    public static class OrderHeaderBean {

        public String orderHeaderId;
        public String orderHeaderDate;
        public String totalMoney;
        public String discountMoney;
        public String orderHeaderStatus;//	订单状态
        public String orderHeaderStatusName;//	订单状态说明
        public String Payed;	//已支付金额
        public String supplierName;	//供应商名字
        public String supplierUserId;	//	供应商Id
        public boolean isSmartTriminal;//是否是无人售货订单
        public String unmannedWarehouse;	//无人售货柜名称
        public boolean isTerminalPerson;//无人售货客户
        /**
         * The line items under this header; like every field here, it stays null unless assigned.
         */
        public List<OrdersBean> orderList;
        public String smartPersonTotalMoney;
        public String cancelFlag;
        public String orderId;//	发货时用的退单号
        public String receiveFlag;
        public String deliveryFlag;//	1 可发货（退回商品）
        public String proOrderType;

    }
    /**
     * One line item of a header. It repeats the unmanned-sale flags, so each item carries its own
     * values apart from its header's.
     */
    public static class OrdersBean {
        public String FsId;
        public String orderId;

        public String goodsId;
        public String serialNumber;
        public String goodsName;
        public String brandName;
        public String goodsImagePath;//	图片
        public String goodsStyle;//	规格
        public String unitPrice;//	单价
        public String goodsInfo;
        public String orderStatus;//	订单状态
        public String orderStatusName;//订单状态说明
        public String totalMoney;//	实付金额
        public String orderSum;//	订货数量
        public String discountAmount;//	优惠金额
        public String availableReturnQuantity;//	可售后数量
        public String orderingQuantity;//	已申请数量
        public String sellerStockChangeQuantity;//已同意数量
        public String originalOrderId;//	订单编号
        public String orderTime;//	下单时间
        public String cancelFlag;//	操作标记
        public String deliveryFlag;
        public String supplierName;//	供应商名称
        public String isHasChange;// 	  是否需按原单价结算
        public boolean isSmartTriminal;//是否是无人售货订单
        public boolean isTerminalPerson;//无人售货订单-是否无人售货客户

    }

}
