/*
 * Wraps the list of navigation entries the user can choose from; each entry has an id, a name, an
 * image address and a boolean flag.
 */
package com.daltatix.setup.bean;

import java.util.List;

/**
 * 可选的自定义导航
 */
public class CustomNavListBean {
    public List<CustomNavigationListBean> list;

    public static class CustomNavigationListBean {
        public String navigationId;
        public String navigationName;
        public String imgUrl;
        public boolean flag;
    }
}
