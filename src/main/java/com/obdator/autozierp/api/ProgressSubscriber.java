package com.obdator.autozierp.api;

import android.app.Activity;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.google.gson.JsonParseException;
import com.obdator.commonwidget.LoadingDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Shows a loading dialog on the current screen while an ERP request runs. Cancelling the dialog
 * (back key) drops the request through onCancelProgress. A failed request is shown as a toast.
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {
    private LoadingDialog mDialog;

    @Override
    public void onStart() {
        Activity activity = ActivityManager.getCurrentActivity();
        if (activity == null || activity.isFinishing()) return;
        mDialog = new LoadingDialog(activity);
        mDialog.setOnCancelListener(dialog -> onCancelProgress());
        mDialog.show();
        // Also closes it when the request is dropped without an answer.
        add(Subscriptions.create(this::dismissProgress));
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        if (e instanceof SocketTimeoutException || e instanceof ConnectException
                || e instanceof UnknownHostException) {
            ToastUtils.showToast("请求超时,请重试");
        } else if (e instanceof JsonParseException) {
            ToastUtils.showToast("数据解析错误");
        } else if (e instanceof ApiException) {
            ToastUtils.showToast(e.getMessage());
        } else {
            ToastUtils.showToast("网络请求失败");
        }
    }

    /**
     * The user closed the loading dialog: the request is dropped.
     */
    public void onCancelProgress() {
        if (!isUnsubscribed()) unsubscribe();
    }

    private void dismissProgress() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        mDialog = null;
    }
}
