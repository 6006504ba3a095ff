/*
 * Lets filter menus inside a store ask their host for the current store's id and type.
 */
package com.store.slidingmenu;

/**
 * 店铺内的筛选菜单向宿主取当前店铺
 */
public interface GetStoreIdListener {
    String getStoreId();

    String getStoreType();
}
