package com.store.model;

import com.yy.libs.org.json.JSONObject;

/**
 * One chosen filter of the store list; tag names its kind ("keyWords", "brandData",
 * "categoryData", "carModel").
 */
public class FilterBean {
    public String id;
    public String name;
    public String tag;

    public FilterBean(String id, String name, String tag) {
        this.id = id;
        this.name = name;
        this.tag = tag;
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("name", name);
        object.put("tag", tag);
        return object.toString();
    }
}
