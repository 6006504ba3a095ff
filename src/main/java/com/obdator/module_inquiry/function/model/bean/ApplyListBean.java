/*
 * Holds the merchants that can be chosen for a quote, each with an id, name and address;
 * ApplyAdapter matches selections by id.
 */
package com.obdator.module_inquiry.function.model.bean;

import java.util.List;

/**
 * 可指定的报价商家
 */
public class ApplyListBean {
    public List<ApplyBean> list;

    public static class ApplyBean {
        public String id;
        public String name;
        public String address;
    }
}
