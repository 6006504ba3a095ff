/*
 * One chosen navigation entry; its sort position is kept as a string.
 */
package com.daltatix.setup.bean;

/**
 * 已选的自定义导航
 */
public class CustomNavSelectedListBean {
    public String navigationId;
    public String navigationSort;
    public String navigationName;
    public String imgUrl;
}
