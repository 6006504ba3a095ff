package com.obdator.autozierp.api;

/**
 * An ERP answer whose status is not a success; the message is the server's msg.
 */
public class ApiException extends RuntimeException {
    private final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
