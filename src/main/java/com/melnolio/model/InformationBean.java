/*
 * A parsed page of information items; totalPages tells PromotionInformationFragment when to stop
 * paging.
 */
package com.melnolio.model;

import java.util.List;

/**
 * 汽车资讯列表.
 */
public class InformationBean {
    public List<Info> list;
    public int totalPages;

    public static class Info {
        public String title;
        public String createTime;
        public String url;
    }
}
