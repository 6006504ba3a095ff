/*
 * Groups a flagship store's brands or categories under letters. Each Letter can carry both a
 * BrandList and a categoryList.
 */
package com.store.model;

import com.daltatix.home.model.BrandListBean;

import java.util.List;

/**
 * 旗舰店的品牌（或品类），按首字母分组
 */
public class StoreBrandBean {
    public List<Letter> letterList;

    public static class Letter {
        public String letter;
        public List<BrandListBean> BrandList;
        public List<BrandListBean> categoryList;
    }
}
