package com.net.http;

/**
 * A mall answer whose status is not a success; the message is the server's msg.
 */
public class ApiException extends RuntimeException {
    public String mCode;

    public ApiException(String code, String msg) {
        super(msg);
        this.mCode = code;
    }
}
