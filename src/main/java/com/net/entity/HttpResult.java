/*
 * Holds one decoded answer: a status plus a payload whose type T is chosen per call.
 */
package com.net.entity;

/**
 * Envelope of every mall answer: {"status":{"code":"0000","msg":""},"data":...}. Only code "0000"
 * is a success.
 */
public class HttpResult<T> {
    private Status status;
    private T data;

    public HttpResult() {
    }

    public HttpResult(Status status, T data) {
        this.status = status;
        this.data = data;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public static class Status {
        public String code;
        public String msg;

        public boolean isSuccess() {
            // Comparing from the literal makes a null code count as a failure instead of throwing.
            return "0000".equals(code);
        }
    }
}
