/*
 * Plain fields filled from the server's order list reply, where each OrderBean carries its line
 * items in orders and orderStatus and payStatus take the codes in OrderConstant.
 */
package jyj.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积压件商城的一页订单（或退货单），每个订单带它的子订单（商品行）
 */
public class JyjOrderList {
    /**
     * The page fields are ints, so a reply without them leaves 0 here.
     */
    public int curPageNo;
    public int totalPages;
    public int pageSize;
    public List<OrderBean> list;

    public static class OrderBean {
        public String id;
        public String code;
        public String orderStatus;
        public String orderStatusText;
        public String payStatus;
        /** 结算方式，"8" 为代收货款 */
        public String settleType;
        public String totalMoney;
        /** "1" 时可删除 */
        public String delflag;
        public String createTime;
        public List<ChildOrderBean> orders;
    }

    /**
     * Serializable, unlike OrderBean, so a single line item can go into a Bundle or Intent extra
     * on its own.
     */
    public static class ChildOrderBean implements Serializable {
        public String id;
        public String orderCode;
        public String goodsId;
        public String goodsName;
        public String goodsImg;
        public String unitPrice;
        public String orderingQuantity;
        public String availableReturnQuantity;
        public String productTypeText;
    }
}
