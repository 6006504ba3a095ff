package com.lanretor.model;

/**
 * 商品列表的排序方式.
 */
public class SortBean {
}
