/*
 * Pairs a display name with an id; AreaAdapter compares the id to mark the chosen area.
 */
package com.obdator.module_inquiry.function.model.bean;

/**
 * 区域选择项：名称与id
 */
public class FilterBean {
    public String name;
    public String id;

    public FilterBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
