/*
 * Holds the total goods count of the cart in a single public int.
 */
package com.elnelin.order.model;

/**
 * 购物车商品总数
 */
public class CartNumBean {
    public int goodsAllCount;
}
