package com.net.subscribers;

import android.app.Activity;
import android.content.Context;

import base.lib.util.ToastUtils;

import com.google.gson.JsonParseException;
import com.net.http.ApiException;
import com.obdator.commonwidget.LoadingDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * Shows the loading dialog while a mall request runs and closes it when the request ends. A failed
 * request is shown as a toast; subclasses take the result in onNext and may override onError.
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {
    private final Context context;
    private final boolean showProgress;
    private LoadingDialog progressDialog;

    public ProgressSubscriber(Context context) {
        this(context, true);
    }

    public ProgressSubscriber(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        // The dialog needs a live activity window.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(context);
            }
            progressDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            ToastUtils.showToast("请求超时,请重试");
        } else if (e instanceof JsonParseException) {
            ToastUtils.showToast("数据解析错误");
        } else if (e instanceof ApiException) {
            ToastUtils.showToast(e.getMessage());
        } else {
            ToastUtils.showToast("网络请求失败");
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
