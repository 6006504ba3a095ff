package com.daltatix.setup.bean;

/**
 * 我的自定义导航 (myCustomNavigation).
 */
public class NavigationCustomBean {
}
