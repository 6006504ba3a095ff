/*
 * Read-only holder of the three technician home counts, kept as strings. With no setters or
 * constructor arguments, callers can only read them.
 */
package com.obdator.autozierp.moudle.repair.bean;

/**
 * Counts on the technician's home screen.
 */
public class RepairHomeBean {
    private String newsNum;
    private String awaitCompletionNum;
    private String alreadyCompletionNum;

    public String getNewsNum() {
        return newsNum;
    }

    public String getAwaitCompletionNum() {
        return awaitCompletionNum;
    }

    public String getAlreadyCompletionNum() {
        return alreadyCompletionNum;
    }
}
