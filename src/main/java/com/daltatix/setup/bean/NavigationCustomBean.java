/*
 * Wraps the user's chosen navigation entries in a single list.
 */
package com.daltatix.setup.bean;

import java.util.List;

/**
 * 我的自定义导航 (myCustomNavigation).
 */
public class NavigationCustomBean {
    public List<CustomNavSelectedListBean> list;
}
