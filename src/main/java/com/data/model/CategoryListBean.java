/*
 * Each category can carry its own categoryList of child categories, using the same type at every
 * level.
 */
package com.data.model;

import java.util.List;

/**
 * 配件分类，二级分类在 categoryList 中
 */
public class CategoryListBean {
    public List<CategoryBean> categoryList;

    public static class CategoryBean {
        public String id;
        public String name;
        public String imgPath;
        public String productId;
        public List<CategoryBean> categoryList;
    }
}
