/*
 * A filter condition with an id and a display name; the constructor leaves key unset.
 */
package com.data.menu;

/**
 * 查询结果的一个筛选条件；key 为条件类型
 */
public class DataFilterBean {
    public String id;
    public String name;
    public String key;

    public DataFilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
