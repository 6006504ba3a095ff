/*
 * A parsed page of promotions; each url is what PromotionInformationFragment opens when its row is
 * tapped.
 */
package com.melnolio.model;

import java.util.List;

/**
 * 促销活动列表.
 */
public class PromotionBean {
    public List<Promotion> list;
    public int totalPages;

    public static class Promotion {
        public String title;
        public String endTime;
        public String url;
    }
}
