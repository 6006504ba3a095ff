package com.example.news.model.headline.model;

/**
 * What the article page shows: the author's logo and the page to load.
 */
public class ArticleDetailBean {
    public String chekeUserImage;
    public String body;
}
