package com.daltatix.home.model;

import com.store.model.FilterBean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.io.Serializable;

/**
 * A brand, category or car model tag of the mall.
 */
public class BrandListBean implements Serializable, IndexableEntity {
    public String id;
    public String name;
    public String imagePath;
    public String logoUrl;

    /**
     * 按名称的首字母分组
     */
    @Override
    public String getFieldIndexBy() {
        return name;
    }

    public FilterBean toFilterBean() {
        return new FilterBean(id, name, "carModel");
    }
}
