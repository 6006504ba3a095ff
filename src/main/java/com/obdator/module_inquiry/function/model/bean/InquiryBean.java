package com.obdator.module_inquiry.function.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 询价的一个配件。pjNum 为数量；mid、subgroup、num、pjPrice、structImg 为其在EPC中的位置，手动添加的配件没有。
 */
public class InquiryBean implements Serializable {
    public String pjId;
    public String pjName;
    public String pjOE = "";
    public String pjNum = "1";
    public boolean isSelected;
    public String num;
    public String mid;
    public String subgroup;
    public String pjPrice;
    public String structImg;

    /** For Gson, which otherwise skips the defaults above when it turns a picked or listed part into this bean. */
    public InquiryBean() {
    }

    public InquiryBean(InquiryCacheBean.InfoMore info, boolean isSelected) {
        pjId = info.productId;
        pjName = info.productName;
        pjOE = info.oe;
        if (!TextUtils.isEmpty(info.amount)) pjNum = info.amount;
        num = info.num;
        mid = info.mid;
        subgroup = info.subgroup;
        pjPrice = info.price;
        structImg = info.structImg;
        this.isSelected = isSelected;
    }

    /**
     * Takes the EPC position found for this part; the OE only when the part has none.
     */
    public void copyInfo(EpcInfoBean info) {
        if (TextUtils.isEmpty(pjOE)) pjOE = info.oe;
        mid = info.mid;
        subgroup = info.subgroup;
        num = info.num;
        pjPrice = info.price;
        structImg = info.structImg;
    }
}
