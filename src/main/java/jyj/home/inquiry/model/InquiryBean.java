/*
 * Serializable part entry built from either an id and a name or a PartsListBean.PartsBean. The
 * constructors chain, so each one sets id and name first.
 */
package jyj.home.inquiry.model;

import com.wellalix.model.PartsListBean;

import java.io.Serializable;

/**
 * 询价的一个配件：名称、OE号；isSelected 为当前选中项
 */
public class InquiryBean implements Serializable {
    public String pjId;
    public String pjName;
    public String pjOE;
    public boolean isSelected;

    /**
     * With this form, pjOE stays null and isSelected stays false.
     */
    public InquiryBean(String pjId, String pjName) {
        this.pjId = pjId;
        this.pjName = pjName;
    }

    public InquiryBean(String pjId, String pjName, boolean isSelected) {
        this(pjId, pjName);
        this.isSelected = isSelected;
    }

    /**
     * Only the PartsBean forms copy the OE number.
     */
    public InquiryBean(PartsListBean.PartsBean partsBean) {
        this(partsBean.id, partsBean.name);
        this.pjOE = partsBean.oe;
    }

    public InquiryBean(PartsListBean.PartsBean partsBean, boolean isSelected) {
        this(partsBean);
        this.isSelected = isSelected;
    }
}
