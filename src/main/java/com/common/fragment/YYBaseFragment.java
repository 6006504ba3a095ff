/*
 * Each fragment creates its YYHttpJson in onCreate with itself as delegate and cancels it in
 * onDestroy. The YYHttpJson reports start, finish, success and failure here: start and finish show
 * and hide the host's loading dialog, success passes a token check before reaching
 * responseJsonSuccess, and failure goes to a dialog or a toast. Host features are used only when
 * the activity is a YYBaseActivity; otherwise the loading calls do nothing and messages fall back
 * to toasts.
 */
package com.common.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;

import base.lib.util.ToastUtils;

import com.common.util.AppIntentUtil;
import com.common.util.URLApi;
import com.elnelin.UserLoginViewPageActivity;
import com.loopj.android.http.ResponseHandlerInterface;
import com.yy.activity.base.YYBaseActivity;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.http.AsyncHttpHelper;
import com.yy.common.http.RequestInfo;
import com.yy.common.http.YYHttpJson;
import com.yy.common.http.YYHttpJsonDelegate;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;

/**
 * Base of the mall fragments: owns a YYHttpJson whose callbacks arrive here, ties request start
 * and finish to the host activity's loading dialog, and offers the activity helpers (toast, click
 * listeners, class-based starts, phone call, RequestInfo requests).
 */
public class YYBaseFragment extends Fragment implements YYHttpJsonDelegate, OnClickListener {

    public YYHttpJson baseHttpJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, when the host activity is attached; before onCreate the field is
        // still null.
        baseHttpJson = new YYHttpJson(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        // Cancels this fragment's pending requests before it is destroyed.
        baseHttpJson.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void responseJsonStart(int requestCode) {
        showLoading();
    }

    @Override
    public void responseJsonFinished(int requestCode) {
        hideLoading();
    }

    /**
     * An invalid token logs the user out and leads to the login screen; responseJsonSuccess is
     * not called for that response.
     */
    @Override
    public void _responseJsonSuccess(YYResponse response, int requestCode) {
        // A response can arrive after the fragment is detached; with no activity there is no
        // context for the dialog below, so the response is dropped.
        if (getActivity() == null) {
            return;
        }
        if (response.isTokenInvalid()) {
            // The user is logged out before the dialog appears, so the state is cleared even if
            // the screen closes first.
            YYUser.getInstance().onLogout();
            // Not cancelable: the only way out is the button, which opens the login screen.
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("\n" + response.statusMsg + "\n")
                    .setNegativeButton("确定", (dialog, which) -> {
                        // Starts the login screen, then calls the static YYNavActivity.onLogout.
                        startActivity(UserLoginViewPageActivity.class);
                        YYNavActivity.onLogout();
                    })
                    .show();
        } else {
            responseJsonSuccess(response, requestCode);
        }
    }

    /**
     * Override point for valid responses; the default ignores them.
     */
    public void responseJsonSuccess(YYResponse response, int requestCode) {
    }

    @Override
    public void responseJsonFail(String message, int requestCode) {
        // The one-button dialog gets an empty listener, so confirming only closes it.
        if (getActivity() instanceof YYBaseActivity) {
            ((YYBaseActivity) getActivity()).showAppAlertDialogWithOneButton(message, () -> {
            });
        } else {
            showToast(message);
        }
    }

    public void showLoading() {
        if (getActivity() instanceof YYBaseActivity) {
            ((YYBaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof YYBaseActivity) {
            ((YYBaseActivity) getActivity()).hideLoading();
        }
    }

    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    public void showDialog(String message) {
        // With a null listener, confirming only closes the dialog.
        showDialog(message, null);
    }

    /**
     * The message in the host's one-button dialog; the listener (may be null) runs when it is
     * confirmed. Hosts that are not a YYBaseActivity show a toast.
     */
    public void showDialog(String message, YYBaseActivity.OnAppDialogOneButtonClickListener listener) {
        if (getActivity() instanceof YYBaseActivity) {
            ((YYBaseActivity) getActivity()).showAppAlertDialogWithOneButton(message, listener);
        } else {
            showToast(message);
        }
    }

    /**
     * Asks with the host's two-button dialog: cancel runs the left listener, confirm the right one.
     */
    public void showDialog(String message, YYBaseActivity.OnDialogLeftButtonClickListener cancel,
                           YYBaseActivity.OnDialogRightButtonClickListener confirm) {
        // Hosts that are not a YYBaseActivity get no dialog and no fallback, so neither listener
        // runs.
        if (getActivity() instanceof YYBaseActivity) {
            ((YYBaseActivity) getActivity()).showAppAlertDialogWithTwoButton(message, cancel, confirm);
        }
    }

    protected boolean isLogined() {
        return YYUser.getInstance().isLogined();
    }

    protected void setOnclickListener(View... views) {
        // Uses this fragment as the listener, so clicks arrive in onClick.
        setOnclickListener(this, views);
    }

    /**
     * Null views are skipped.
     */
    protected void setOnclickListener(OnClickListener onClickListener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(onClickListener);
            }
        }
    }

    protected void startActivity(Class<? extends Activity> activityClass) {
        // The intent is built from getActivity(), so call this only while attached.
        startActivity(new Intent(getActivity(), activityClass));
    }

    protected void startActivityForResult(Class<? extends Activity> activityClass, int requestCode) {
        startActivityForResult(new Intent(getActivity(), activityClass), requestCode);
    }

    protected void callPhone(String phone) {
        YYLog.i("callPhone: " + phone);
        // The dial intent is built by AppIntentUtil from the host activity.
        AppIntentUtil.startPhoneDial(getActivity(), phone);
    }

    public void sendGetRequest(RequestInfo requestInfo, ResponseHandlerInterface responseHandler) {
        // The check info is added first, so both the log line and the sent request include it.
        URLApi.addCheckInfo(requestInfo);
        YYLog.i(requestInfo.toString());
        AsyncHttpHelper.get(getActivity(), requestInfo, responseHandler);
    }

    public void sendPostRequest(RequestInfo requestInfo, ResponseHandlerInterface responseHandler) {
        URLApi.addCheckInfo(requestInfo);
        YYLog.i(requestInfo.toString());
        // Works like sendGetRequest but sends a POST.
        AsyncHttpHelper.post(getActivity(), requestInfo, responseHandler);
    }
}
