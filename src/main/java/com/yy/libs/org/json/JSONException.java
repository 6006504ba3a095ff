package com.yy.libs.org.json;

/**
 * Unchecked, so callers of this JSON layer need no try/catch; bad input still surfaces as this type.
 */
public class JSONException extends RuntimeException {
    public JSONException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
