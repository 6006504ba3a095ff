package com.daltatix.setup.bean;

/**
 * 已选的自定义导航
 */
public class CustomNavSelectedListBean {
    public String navigationName;
    public String imgUrl;
}
