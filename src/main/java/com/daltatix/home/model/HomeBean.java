/*
 * Plain data holder for a home page response. The top-level object carries several strings, a
 * HomePage header, a list of part categories and a list of custom navigation entries. Every field
 * is public and mutable.
 */
package com.daltatix.home.model;

import java.util.ArrayList;

public class HomeBean {

    public HomePage homePage;
    public String easyPayFlag;
    public String url;
    public String mobile;
    public String requestUrl;
    public ArrayList<PartCategory> categoryList;
    public ArrayList<Navigation> customNavigationList;

    public static class HomePage {

        public String logo;
        public String title;
        public String description;
        public String userImage;
        public String url;
        /**
         * itemCount is a primitive int, so it reads 0 when never set, while the String fields read
         * null.
         */
        public int itemCount;
        public String needNotify;
    }

    public static class PartCategory {
        public String id;
        public String name;
        public boolean isSelected;

        public PartCategory(String id, String name, boolean isSelected) {
            this.id = id;
            this.name = name;
            this.isSelected = isSelected;
        }
    }

    public static class Navigation {
        public String navigationId;
        public String navigationName;
        public String navigationSort;
        public String navigationProtocol;
        public String imgUrl;

        /**
         * Leaves all five fields null; the other constructor sets them all in argument order.
         */
        public Navigation(){}

        public Navigation(String navigationId,String navigationName,String navigationSort, String navigationProtocol, String imgUrl) {
            this.navigationId = navigationId;
            this.navigationName = navigationName;
            this.navigationSort = navigationSort;
            this.navigationProtocol = navigationProtocol;
            this.imgUrl = imgUrl;
        }
    }
}
