/*
 * Builds a request in steps and prints it readably for logs.
 */
package com.yy.common.http;

import com.loopj.android.http.RequestParams;

/**
 * One request for AsyncHttpHelper: the full url and its parameters.
 */
public class RequestInfo {
    public String url;
    /**
     * Created up front so put can be called right away.
     */
    public RequestParams params = new RequestParams();

    public RequestInfo(String url) {
        this.url = url;
    }

    /**
     * Returns this so calls can be chained.
     */
    public RequestInfo put(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "\n==============================================\n"
                + "url    -> " + url + "\n"
                + "params -> " + params + "\n"
                + "==============================================\n";
    }
}
