/*
 * Wraps one list of MatchGoodsBean.Rdc entries in a public field.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.util.List;

/**
 * 商品的仓库存货与到货信息
 */
public class RdcBean {
    public List<MatchGoodsBean.Rdc> list;
}
