/*
 * Data holder for one repair category; RepairCategoryTypeAdapter shows categoryName under the
 * image given by logoResId.
 */
package com.lanretor.model;

/**
 * 商品适用车型的维修资料分类（诊断、故障码、维修拆装、电路图、钣金）
 */
public class RepairInquiryBean {
    public String categoryType;
    public String categoryCode;
    public String categoryName;
    public String carModelCode;
    /**
     * This is a drawable resource id, passed directly to ImageView.setImageResource.
     */
    public int logoResId;
}
