package com.lanretor.model;

/**
 * 购物车商品数量.
 */
public class CartGoodsNumBean {
}
