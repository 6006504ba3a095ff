package com.daltatix.home.model;

import com.store.model.FilterBean;

import java.io.Serializable;

/**
 * A brand, category or car model tag of the mall.
 */
public class BrandListBean implements Serializable {
    public String id;
    public String name;
    public String imagePath;
    public String logoUrl;

    public FilterBean toFilterBean() {
        return new FilterBean(id, name, "carModel");
    }
}
