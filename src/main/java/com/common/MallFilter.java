package com.common;

import com.yy.libs.org.json.JSONObject;

/**
 * One filter handed to the goods list: {"key": filter kind, "id": ids, "name": names}; several ids
 * and names are comma-separated in the same order; several ids under one name make one filter,
 * their commas written as ";".
 */
public class MallFilter extends JSONObject {

    public static MallFilter creatFilter(String key, String id, String name) {
        MallFilter filter = new MallFilter();
        filter.put("key", key);
        filter.put("id", id != null && name != null && !name.contains(",") ? id.replace(",", ";") : id);
        filter.put("name", name);
        return filter;
    }
}
