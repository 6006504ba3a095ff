/*
 * One page of point records plus the current page number and the total number of pages, all read
 * directly as public fields.
 */
package com.elnelin.rewarpoints.model;

import java.util.List;

/**
 * 我的积分: 一页积分记录.
 */
public class IntegralBean {
    public int curPageNo;
    public int totalPages;
    public List<Integral> list;

    public static class Integral {
        public String createTime;
        public String integral;//变动的积分，如 +200
        public String sourceName;
    }
}
