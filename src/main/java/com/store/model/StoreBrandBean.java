package com.store.model;

import com.daltatix.home.model.BrandListBean;

import java.util.List;

/**
 * 旗舰店品牌，按首字母分组
 */
public class StoreBrandBean {
    public List<Letter> letterList;

    public static class Letter {
        public String letter;
        public List<BrandListBean> BrandList;
    }
}
