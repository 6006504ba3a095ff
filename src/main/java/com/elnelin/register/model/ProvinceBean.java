package com.elnelin.register.model;

/**
 * 省市区选择中的一项.
 */
public class ProvinceBean {
}
