/*
 * Holds the balance as a string plus one page of records, each with a date, a source and a note.
 */
package com.dalvedor.model;

import java.util.List;

/**
 * 福豆余额和一页福豆记录
 */
public class FudouListBean {
    public String fuDou;
    public List<Fudou> list;

    public static class Fudou {
        public String changeDateName;
        public String createTime;
        public String sourceName;
        public String note;
    }
}
