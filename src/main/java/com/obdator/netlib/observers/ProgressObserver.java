package com.obdator.netlib.observers;

import android.content.Context;

import com.obdator.basejava.base.ActivityManager;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.commonwidget.LoadingDialog;
import com.obdator.netlib.funcx.ResultFuncX;

import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Shows a loading dialog while the request runs (on the given context, or the current screen) and
 * hands the data to onSuccess. Errors go to onFailure, which shows the message; a subscriber that
 * overrides onStart with an empty body shows no dialog.
 */
public abstract class ProgressObserver<T> extends Subscriber<T> {
    private final Context mContext;
    private LoadingDialog mDialog;

    public ProgressObserver() {
        this(ActivityManager.currentActivity());
    }

    public ProgressObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onStart() {
        if (mContext != null) {
            mDialog = LoadingDialog.getDialog(mContext);
            mDialog.show();
            // Runs when the request ends in any way, also when onError is overridden.
            add(Subscriptions.create(this::dismissDialog));
        }
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        if (e instanceof ResultFuncX.ApiException) {
            onFailure(((ResultFuncX.ApiException) e).getCode(), e.getMessage());
        } else {
            onFailure("", "网络异常，请稍后重试");
        }
    }

    public abstract void onSuccess(T t);

    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
