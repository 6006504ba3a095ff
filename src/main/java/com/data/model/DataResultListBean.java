package com.data.model;

import java.util.List;

/**
 * 配件数据查询结果和可筛选的品牌
 */
public class DataResultListBean {
    public List<DataBean> list;
    public List<BrandListBean> brandList;

    public static class BrandListBean {
        public String id;
        public String name;

        public BrandListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class DataBean {
        public String goodsId;
        public String goodsName;
        public String categoryId;
        public String categoryName;
        public String carModelId;
        public String brandName;
        public String oe;
        public String goodsStyle;
        public String serialNumber;
        public String unit;
        public String remark;
        public String price;
        public String productType;
    }
}
