package com.daltatix.home.model;

import java.util.List;

/**
 * The logged-out mall: the filter tabs (categorylist) and the tags of the chosen tab (brandlist).
 */
public class UnLoginIndexBean {
    public List<BrandListBean> categorylist;
    public List<BrandListBean> brandlist;
}
