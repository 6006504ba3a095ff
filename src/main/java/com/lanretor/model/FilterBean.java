/*
 * Plain name and id pair; AreaAdapter shows the name and compares the id with its selected area.
 */
package com.lanretor.model;

/**
 * 筛选项：名称与id
 */
public class FilterBean {
    public String name;
    public String id;

    public FilterBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
