package com.lanretor.model;

/**
 * 商品所属套装.
 */
public class HasSetListbean {
}
