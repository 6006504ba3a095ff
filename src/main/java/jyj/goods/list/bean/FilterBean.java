package jyj.goods.list.bean;

import java.io.Serializable;

/**
 * 积压件商品列表的筛选条件，随 intent 的 "datas" 传给 JyjGoodsListActivity。
 * drawerType：category 按品类（categoryId/categoryName），carModel 按车型（carLogoId/carName，carLogo 为所选车型的 json）；
 * 搜索页给出 key（keyWords、vin 或 oem）和 content，type 为搜索方式。
 */
public class FilterBean implements Serializable {
    public String drawerType;
    public String categoryId;
    public String categoryName;
    public String carLogoId;
    public String carName;
    public String carLogo;
    public String key;
    public String content;
    public String id;
    public String name;
    public int type;
}
