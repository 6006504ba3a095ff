package com.onekey.bean;

/**
 * 一键采购的商品.
 */
public class OneKeyGoodsBean {
}
