package com.example.news.model.headline.model;

import java.util.List;

/**
 * Article categories shown as tags above the list.
 */
public class ArticleTagBean {
    public List<ArticleCate> list;

    public static class ArticleCate {
        public String id;
        public String name;
        public boolean isSelected;
    }
}
