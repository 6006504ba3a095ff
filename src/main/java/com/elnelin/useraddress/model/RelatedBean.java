/*
 * Read-only set of counts for unread messages and pending orders. Each count is kept as a String
 * exactly as received, so callers must parse it and handle null or non-numeric text themselves.
 */
package com.elnelin.useraddress.model;

/**
 * 交易相关的数量：未读消息和各待办单据数
 */
public class RelatedBean {
    /**
     * No setter or constructor assigns these fields, so they stay null until filled reflectively,
     * as a JSON mapper does.
     */
    private String allNewMessageNum;
    private String waitPayOrderNum;
    private String waitRecOrderNum;
    private String hadAskOrderNum;
    private String unfinishCount;
    private String unpayCount;
    private String untakeCount;
    private String awaitCompletionNum;

    public String getAllNewMessageNum() {
        return allNewMessageNum;
    }

    public String getWaitPayOrderNum() {
        return waitPayOrderNum;
    }

    public String getWaitRecOrderNum() {
        return waitRecOrderNum;
    }

    public String getHadAskOrderNum() {
        return hadAskOrderNum;
    }

    public String getUnfinishCount() {
        return unfinishCount;
    }

    public String getUnpayCount() {
        return unpayCount;
    }

    public String getUntakeCount() {
        return untakeCount;
    }

    public String getAwaitCompletionNum() {
        return awaitCompletionNum;
    }
}
