/*
 * Backs the service-application form. loadEnterpriseInfo fills the observable fields from the
 * server's enterprise record, and commit sends the same nine fields back under the same keys, but
 * only after the activity confirms the agreement box is ticked. The activity owns the view; this
 * class reads isAgreed and calls showSuccess on it and keeps a reference to it.
 */
package com.elnelin.register.viewomodel;

import android.databinding.ObservableField;

import com.elnelin.register.RegisterServiceActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.libs.org.json.JSONObject;

import base.lib.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请开通云汽修：显示企业的认证资料，确认后提交申请
 */
public class RegisterServiceVm {
    /**
     * Supplies the agreement state and the success screen, and is passed to each
     * ProgressSubscriber.
     */
    private final RegisterServiceActivity mActivity;
    /**
     * Each field starts as "", so bound views show nothing until loadEnterpriseInfo fills them.
     */
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * Maps to the key connectorName in both loading and commit; keep each field and key pair the
     * same in both methods.
     */
    public ObservableField<String> persion = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> bank = new ObservableField<>("");
    public ObservableField<String> bankAccount = new ObservableField<>("");
    /**
     * Lets the layout trigger commit through a bound command.
     */
    public ReplyCommand commitCommand = new ReplyCommand(this::commit);

    public RegisterServiceVm(RegisterServiceActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 企业的认证资料
     */
    public void loadEnterpriseInfo() {
        HttpRequest.enterpriseNewInfo(HttpParams.enterpriseNewInfo("")).subscribe(new ProgressSubscriber<String>(mActivity) {
            @Override
            public void onNext(String json) {
                // An empty reply becomes "{}" so the parser always gets an object. Each field then
                // takes what stringForKey returns for its key; for example, {"partyName":"A"} sets
                // companyName to "A".
                JSONObject info = new JSONObject(json.isEmpty() ? "{}" : json);
                code.set(info.stringForKey("businessLicense"));
                name.set(info.stringForKey("legalName"));
                companyName.set(info.stringForKey("partyName"));
                address.set(info.stringForKey("address"));
                persion.set(info.stringForKey("connectorName"));
                phone.set(info.stringForKey("connectorPhone"));
                email.set(info.stringForKey("email"));
                bank.set(info.stringForKey("bankName"));
                bankAccount.set(info.stringForKey("bankAccount"));
            }
        });
    }

    private void commit() {
        // Checked before any request, so nothing is sent while the box is unticked.
        if (!mActivity.isAgreed()) {
            ToastUtils.showToast("请先同意服务协议");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("businessLicense", code.get());
        params.put("legalName", name.get());
        params.put("partyName", companyName.get());
        params.put("address", address.get());
        params.put("connectorName", persion.get());
        params.put("connectorPhone", phone.get());
        params.put("email", email.get());
        params.put("bankName", bank.get());
        params.put("bankAccount", bankAccount.get());
        // Unlike the load, this call uses the API directly and sets its threads here: the network
        // work runs on the io scheduler and the result arrives on the main thread, where
        // showSuccess changes views.
        HttpRequest.api().editEnterpriseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HttpResult>(mActivity) {
                    @Override
                    public void onNext(HttpResult result) {
                        // A reply can arrive with a failed status; its msg is shown and the form
                        // stays on screen.
                        if (result.getStatus().isSuccess()) {
                            mActivity.showSuccess();
                        } else {
                            ToastUtils.showToast(result.getStatus().msg);
                        }
                    }
                });
    }
}
