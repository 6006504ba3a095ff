/*
 * All instances share one static client, and each instance tags its requests with itself. That
 * lets two senders on one screen, such as a YYCacheHttpJson next to this one, be cancelled
 * separately.
 */
package com.yy.common.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.yy.common.util.YYExceptionHandler;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.libs.org.json.JSONException;
import com.yy.libs.org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;

import cz.msebera.android.httpclient.Header;

/**
 * Sends a YYURL and reports to the delegate: responseJsonStart, then _responseJsonSuccess with the
 * parsed reply or responseJsonFail, then responseJsonFinished. GET sends action plus params as the
 * query; POST sends the params, files and images as the form.
 */
public class YYHttpJson {
    /**
     * One client for every instance and subclass. Requests are told apart by tag, not by context.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();
    protected final Context context;
    protected final YYHttpJsonDelegate delegate;

    public YYHttpJson(Context context, YYHttpJsonDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public void sendGET(YYURL url, int requestCode) {
        YYLog.i(url);
        // Tagging the request handle with this sender is what cancelRequestByTAG matches on.
        client.get(context, url.joinActionAndParams(), handler(requestCode)).setTag(this);
    }

    public void sendPOST(YYURL url, int requestCode) {
        YYLog.i(url);
        RequestParams params = new RequestParams();
        // A null map sends no plain params.
        Map<String, String> map = url.mapParams();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // Adding a File can throw, for example when it does not exist. In that case no request
        // starts and no handler callbacks run, so the delegate gets start, fail and finished here
        // in the same order a network failure would produce.
        try {
            if (url.mapFiles != null) {
                for (Map.Entry<String, File> entry : url.mapFiles.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            YYExceptionHandler.handle(e);
            delegate.responseJsonStart(requestCode);
            delegate.responseJsonFail("文件读取失败", requestCode);
            delegate.responseJsonFinished(requestCode);
            return;
        }
        if (url.mapImages != null) {
            for (Map.Entry<String, ByteArrayInputStream> entry : url.mapImages.entrySet()) {
                // Each image goes as a JPEG part named after its key, so key "avatar" becomes
                // "avatar.jpg".
                params.put(entry.getKey(), entry.getValue(), entry.getKey() + ".jpg", "image/jpeg");
            }
        }
        // The params go in the POST body to url.action.
        client.post(context, url.action, params, handler(requestCode)).setTag(this);
    }

    /** Cancels only the requests this sender made, so a fragment leaving does not stop its screen's other loads. */
    public void cancelRequest() {
        client.cancelRequestsByTAG(this, true);
    }

    private TextHttpResponseHandler handler(final int requestCode) {
        return new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                delegate.responseJsonStart(requestCode);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                YYResponse response;
                try {
                    response = new YYResponse(new JSONObject(responseString));
                } catch (JSONException e) {
                    // A reply that is not a JSON object counts as a failure. onFinish still
                    // follows, so responseJsonFinished is called after it.
                    delegate.responseJsonFail("数据解析失败", requestCode);
                    return;
                }
                delegate._responseJsonSuccess(response, requestCode);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                delegate.responseJsonFail("网络请求失败，请检查后重试", requestCode);
            }

            @Override
            public void onFinish() {
                // Called after success and after failure alike, so the delegate can always clear
                // its loading state.
                delegate.responseJsonFinished(requestCode);
            }
        };
    }
}
