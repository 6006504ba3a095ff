/*
 * Carries either the EPC groups of a model or the results of a keyword search, in two lists of the
 * same item type.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * EPC分组（groupList）或关键字搜索结果（data）
 */
public class EPCListBean {
    public String modelCode;
    public List<EPCBean> groupList;
    public List<EPCBean> data;

    public static class EPCBean implements Serializable {
        public String brandCode;
        public String mcid;
        public String num;
        public String label;
        public String imagePath;
        public String subgroup;
        public String mid;
        /** 搜索结果：点击直接进入零件详情 */
        public boolean isJump;
    }
}
