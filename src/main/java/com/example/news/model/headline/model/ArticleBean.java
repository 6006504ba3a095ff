/*
 * One page of articles. list holds the rows and totalPages the page count; HotArticleViewModel
 * compares that count with the page it asked for to tell whether more remain. Article fields are
 * private with getters only, so they are filled reflectively.
 */
package com.example.news.model.headline.model;

import java.util.List;

/**
 * One page of articles.
 */
public class ArticleBean {
    public List<Article> list;
    public int totalPages;

    public static class Article {
        private String id;
        private String title;
        private String chekeUserName;
        private String chekeUserImage;
        private String publishTimeCN;
        /**
         * Article images; their count, with null counted as zero, chooses the row type in
         * HotArticleViewModel.
         */
        private List<String> image;
        private int aIsTop;
        /**
         * Value 4 selects one of the two advertisement row types in HotArticleViewModel.
         */
        private int channelType;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getChekeUserName() {
            return chekeUserName;
        }

        public String getChekeUserImage() {
            return chekeUserImage;
        }

        public String getPublishTimeCN() {
            return publishTimeCN;
        }

        public List<String> getImage() {
            return image;
        }

        public int getAIsTop() {
            return aIsTop;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getUrl() {
            return url;
        }
    }
}
