/*
 * Generic envelope that ERP JSON is read into: status carries the code and message, and data
 * carries the typed payload.
 */
package com.obdator.autozierp.api.entity;

/**
 * Envelope of every ERP answer: {"status":{"code":"0000","msg":""},"data":...}. Only code "0000"
 * is a success.
 */
public class HttpResult<T> {
    private Status status;
    private T data;

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public static class Status {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Comparing from the constant side means a missing code gives false instead of throwing.
         */
        public boolean isSuccess() {
            return "0000".equals(code);
        }
    }
}
