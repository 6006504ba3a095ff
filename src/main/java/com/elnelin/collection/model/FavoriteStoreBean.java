/*
 * One page of favorite stores; isLastPage is true once curPageNo reaches totalPages, for example
 * on page 2 of 2.
 */
package com.elnelin.collection.model;

import java.util.List;

/**
 * 一页收藏的店铺
 */
public class FavoriteStoreBean {
    public int curPageNo;
    public int totalPages;
    public List<FavoriteStore> list;

    public boolean isLastPage() {
        return curPageNo >= totalPages;
    }

    public static class FavoriteStore {
        public String storeId;
        public String storeName;
        public String logoImage;
        public String mainParts;
    }
}
