package com.obdator.autozierp.api.entity;

import java.util.List;

/**
 * One page of a paged ERP list; the rows come under "items".
 */
public class ListDataBean<T> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
