package com.onekey.bean;

/**
 * 一键采购的分类与品牌条件.
 */
public class OneKeyCateAndBrandBean {
}
