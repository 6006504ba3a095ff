package com.lanretor.model;

/**
 * 易损件分类.
 */
public class WearingCategoryListBean {
}
