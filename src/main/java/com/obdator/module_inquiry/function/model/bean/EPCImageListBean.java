/*
 * Lists the diagrams under an EPC group. A diagram can also be built from an inquiry part's EPC
 * position or from an EPC group or search result, and each constructor copies only the fields the
 * two types share.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分组下的结构图，has_child 为 "1" 的还有下一级
 */
public class EPCImageListBean {
    public List<EPCImageBean> subGroupList;

    public static class EPCImageBean implements Serializable {
        public String brandCode;
        public String mcid;
        public String num;
        public String subgroup;
        public String mid;
        public String name;
        public String imagePath;
        /**
         * Defaults to "0" and neither constructor sets it, so diagrams built from a part or a
         * group count as having no lower level.
         */
        public String has_child = "0";

        /**
         * Takes name from pjName and imagePath from structImg; brandCode and mcid stay null
         * because the part bean has no such fields.
         */
        public EPCImageBean(InquiryBean bean) {
            num = bean.num;
            subgroup = bean.subgroup;
            mid = bean.mid;
            name = bean.pjName;
            imagePath = bean.structImg;
        }

        /**
         * Copies the group's label into name; has_child stays at its default.
         */
        public EPCImageBean(EPCListBean.EPCBean bean) {
            brandCode = bean.brandCode;
            mcid = bean.mcid;
            num = bean.num;
            subgroup = bean.subgroup;
            mid = bean.mid;
            name = bean.label;
            imagePath = bean.imagePath;
        }
    }
}
