/*
 * Public fields: current page number, total pages and untyped list items.
 */
package com;

import java.util.List;

/**
 * 一页奖励记录
 */
public class RecordBean {
    public int curPageNo;
    public int totalPages;
    public List<Object> list;
}
