/*
 * Realm-stored record with the version details of one cached page: a version string, a page
 * version id, a store id and a description, all plain strings that may be null. Its accessors only
 * read or write single fields and hold no logic of their own.
 */
package com.common.ormlite.cache;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Version of a cached page (brand list, category tree, goods detail), one row per cache_id.
 */
public class Cache extends RealmObject {
    /**
     * The primary key lets Realm keep at most one record per cache_id, so a page's version is
     * looked up and replaced by this id rather than stored as a new row.
     */
    @PrimaryKey
    private String cache_id;
    private String version;
    private String pageVersionId;
    private String areaStoreId;
    private String cache_des;

    public String getCache_id() {
        return cache_id;
    }

    public void setCache_id(String cache_id) {
        this.cache_id = cache_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPageVersionId() {
        return pageVersionId;
    }

    public void setPageVersionId(String pageVersionId) {
        this.pageVersionId = pageVersionId;
    }

    public String getAreaStoreId() {
        return areaStoreId;
    }

    public void setAreaStoreId(String areaStoreId) {
        this.areaStoreId = areaStoreId;
    }

    public String getCache_des() {
        return cache_des;
    }

    public void setCache_des(String cache_des) {
        this.cache_des = cache_des;
    }
}
