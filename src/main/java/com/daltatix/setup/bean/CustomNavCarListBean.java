package com.daltatix.setup.bean;

/**
 * 自定义导航的车型列表 (customNavigationCarList).
 */
public class CustomNavCarListBean {
}
