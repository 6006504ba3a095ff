package com.yy.common.http;

import com.loopj.android.http.TextHttpResponseHandler;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.libs.org.json.JSONException;
import com.yy.libs.org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * Parses a reply into a YYResponse for onSuccess. When the owner (the screen that sent the request)
 * is an ExperienceInterface it sees the response first; if it handles it (e.g. an invalid token),
 * onSuccess is not called. Network and parse errors go to onFailure.
 */
public abstract class ApiHandler extends TextHttpResponseHandler {
    private final Object owner;

    public ApiHandler(Object owner) {
        this.owner = owner;
    }

    public abstract void onSuccess(YYResponse response);

    public void onFailure(String message) {
        YYLog.e(message);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        YYResponse response;
        try {
            response = new YYResponse(new JSONObject(responseString));
        } catch (JSONException e) {
            onFailure("数据解析失败");
            return;
        }
        if (owner instanceof ExperienceInterface && ((ExperienceInterface) owner).onResponse(response)) {
            return;
        }
        onSuccess(response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        onFailure("网络请求失败，请检查后重试");
    }

    public interface ExperienceInterface {
        void navBarOnClickWithLeftButton();

        void navBarOnClickWithRightButton();

        /** True when the response was handled here and must not reach the request's own handler. */
        boolean onResponse(YYResponse response);
    }
}
