/*
 * Generic reply envelope: status carries the result code and message, and data carries the payload
 * of type T.
 */
package com.obdator.basejava.base;

/**
 * Reply of the module servers: {"status":{"code":"0000","msg":"…"},"data":…}; code "0000" is
 * success.
 */
public class BaseResult<T> {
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
         * Comparing from the literal side means a missing code gives false instead of throwing.
         */
        public boolean isSuccess() {
            return "0000".equals(code);
        }
    }
}
