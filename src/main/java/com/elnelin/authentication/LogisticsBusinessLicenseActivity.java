package com.elnelin.authentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import base.lib.util.NavigateUtils;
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
 * 申请开通云汽修：填写营业执照号提交申请，提交后显示审核中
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
        HttpRequest.api().applySasS(businessLicense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HttpResult<ApplySassResultBean>>(this) {
                    @Override
                    public void onNext(HttpResult<ApplySassResultBean> result) {
                        if (!result.getStatus().isSuccess()) {
                            ToastUtils.showToast(result.getStatus().msg);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", "审核中...");
                        bundle.putString("content", "审核通过后您将可以体验云汽修SaaS服务！");
                        NavigateUtils.startActivity(LogisticsBusinessLicenseActivity.this, AuthSuccessActivity.class, bundle);
                        finish();
                    }
                });
    }
}
