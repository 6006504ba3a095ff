/*
 * Requests sent through here share one client.
 */
package com.yy.common.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Sends RequestInfo requests on one shared client; requests are tied to the context so
 * cancelRequests(context) stops that screen's requests.
 */
public class AsyncHttpHelper {
    /**
     * Shared by all callers, and cancellation goes by the context each request was sent with.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(Context context, RequestInfo info, ResponseHandlerInterface handler) {
        client.get(context, info.url, info.params, handler);
    }

    public static void post(Context context, RequestInfo info, ResponseHandlerInterface handler) {
        client.post(context, info.url, info.params, handler);
    }

    public static void put(Context context, RequestInfo info, ResponseHandlerInterface handler) {
        client.put(context, info.url, info.params, handler);
    }

    public static void delete(Context context, RequestInfo info, ResponseHandlerInterface handler) {
        // The null argument means no extra headers. The params go as the DELETE request's
        // parameters.
        client.delete(context, info.url, null, info.params, handler);
    }

    public static void cancelRequests(Context context) {
        // true lets requests already running be interrupted as well.
        client.cancelRequests(context, true);
    }
}
