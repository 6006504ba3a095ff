/*
 * One page of goods list results; curPageNo and totalPages decide whether pulling up loads more.
 */
package jyj.goods.list.bean;

import java.util.List;

import jyj.goods.info.bean.JyjGoodsInfoBean;

/**
 * 积压件商品列表的一页
 */
public class JyjGoodsPage {
    public int curPageNo;
    public int totalPages;
    public List<JyjGoodsInfoBean.GoodBean> list;
}
