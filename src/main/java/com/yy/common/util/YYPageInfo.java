package com.yy.common.util;

/**
 * Paging state of a list: pageNo is the page to ask for next (from 1), totalPages what the server
 * reported.
 */
public class YYPageInfo {
    public int pageNo = YYURL.PAGE_DEFAULT_INDEX;
    public int pageSize = 10;
    public int totalPages = 1;

    public boolean isLastPage() {
        return pageNo >= totalPages;
    }
}
