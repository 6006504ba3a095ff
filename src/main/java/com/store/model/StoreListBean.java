/*
 * Carries one page of flagship stores. Each store has an id, a name, its main brand and parts, and
 * a logo URL.
 */
package com.store.model;

import java.util.List;

/**
 * A page of flagship stores.
 */
public class StoreListBean {
    public List<StoreBean> list;

    public static class StoreBean {
        public String id;
        public String name;
        public String mainBrand;
        public String mainParts;
        public String logoUrl;
    }
}
