package com.obdator.module_yyc.module.workorder.model.bean;

import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;

/**
 * A project or material just created on the ERP screens, read from their result, turned into a
 * row of the repair order.
 */
public class ErpProjectBean {
    public String pkId;
    public String name;
    public String workHour;
    public String price;
    public String sellPrice;
    public String partBrand;
    public String standard;

    public OrderBean.ProjectListBean toProjectBean() {
        OrderBean.ProjectListBean bean = new OrderBean.ProjectListBean();
        bean.serviceProjectId = pkId;
        bean.serviceProjectName = name;
        bean.manHour = TxtUtils.s2Double(workHour);
        bean.unitPrice = TxtUtils.s2Double(price);
        bean.totalMoney = bean.manHour * bean.unitPrice;
        bean.canEdit = 1;
        return bean;
    }

    /**
     * A material the shop created itself is a self-bought part: its price stays editable.
     */
    public OrderBean.GoodsListBean toGoodsBean() {
        OrderBean.GoodsListBean bean = new OrderBean.GoodsListBean();
        bean.goodsId = pkId;
        bean.goodsName = name;
        bean.brandName = partBrand;
        bean.goodsStyle = standard;
        bean.quantity = 1;
        bean.unitPrice = TxtUtils.s2Double(sellPrice);
        bean.totalMoney = bean.unitPrice;
        bean.purchaseType = OrderBean.GoodsListBean.SELF_BOUGHT;
        bean.purchaseTypeCN = "自购";
        return bean;
    }
}
