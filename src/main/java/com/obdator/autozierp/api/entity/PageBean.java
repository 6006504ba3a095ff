package com.obdator.autozierp.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged ERP list; the rows come under "items".
 */
public class PageBean<T> {
    @SerializedName("items")
    public List<T> t;
}
