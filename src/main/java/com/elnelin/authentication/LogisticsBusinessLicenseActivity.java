/*
 * Collects a business license number and sends it with the open-application request. Once the
 * server accepts, it hands over to the shared container screen that shows the authentication page.
 * The number is trimmed and checked for emptiness before anything is sent, and the reply's data
 * code is passed on unchanged.
 */
package com.elnelin.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import base.lib.util.ToastUtils;

import com.elnelin.authentication.model.ApplySassResultBean;
import com.jalnoren.b2bautozimall.R;
import com.net.entity.HttpResult;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYNavActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请开通云汽修：填写营业执照号，再到认证页补全企业资料
 */
public class LogisticsBusinessLicenseActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_logistics_business_license);
        navBar.setTitle("申请开通");
        EditText license = findViewById(R.id.et_business_license);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String number = license.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showToast("请输入营业执照号");
                return;
            }
            apply(number);
        });
    }

    private void apply(String businessLicense) {
        // The request runs on the IO scheduler and its reply is observed on the main thread,
        // because onNext shows toasts and starts activities.
        HttpRequest.api().applySasS(businessLicense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HttpResult<ApplySassResultBean>>(this) {
                    @Override
                    public void onNext(HttpResult<ApplySassResultBean> result) {
                        // A failed status shows the server's message and keeps this screen open
                        // for another try.
                        if (!result.getStatus().isSuccess()) {
                            ToastUtils.showToast(result.getStatus().msg);
                            return;
                        }
                        // 营业执照已在平台登记（"1"）时企业资料只读，否则在认证页填写
                        Intent intent = new Intent("wxd_mall_container_activity");
                        // type selects which page the container shows, and businessLicense carries
                        // the entered number forward so it is not typed again.
                        intent.putExtra("type", "auth_logistics");
                        intent.putExtra("businessLicense", businessLicense);
                        intent.putExtra("applyStatus", result.getData().code);
                        startActivity(intent);
                        // Closing here means Back from the authentication page skips this form.
                        finish();
                    }
                });
    }
}
