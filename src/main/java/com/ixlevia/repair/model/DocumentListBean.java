/*
 * Holds one page of documents; views and createTime are kept as strings, not numbers or dates.
 */
package com.ixlevia.repair.model;

import java.util.ArrayList;

/**
 * 资料列表，一页
 */
public class DocumentListBean {
    public ArrayList<DocumentInfo> records;

    public static class DocumentInfo {
        public String id;
        public String title;
        public String views;
        public String createTime;
    }
}
