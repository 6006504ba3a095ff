/*
 * Uploads a saved signature file and then either saves it against idReceive or returns its URL,
 * depending on where the sign screen was opened from. from and idReceive are read once from the
 * current activity's intent when the view model is built. When from is "balance", a second request
 * calls saveSign, and the screen finishes only if that succeeds. Any other from finishes the
 * screen right away and publishes the file URL through Messenger under "signImageUrl". A failure
 * status from the server shows its message and leaves the screen open.
 */
package com.obdator.autozierp.moudle.car.register.viewmodel;

import android.app.Activity;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.File;

public class SignVM {
    private RequestApi mRequestApi;
    private final String from;
    private final String idReceive;

    public SignVM(RequestApi requestApi) {
        this.mRequestApi = requestApi;
        // Read at construction, so the view model must be built while the signing activity is
        // current. Either extra may be null, and a null from takes the non-balance path.
        from = ActivityManager.getCurrentActivity().getIntent().getStringExtra("from");
        idReceive = ActivityManager.getCurrentActivity().getIntent().getStringExtra("idReceive");
    }

    public void uploadImg(File file) {
        // Uploaded under "appsign". Only onNext is overridden here, so errors go to
        // ProgressSubscriber's own handling.
        mRequestApi.commonUploadFile(HttpParams.commonUploadFile("appsign", file))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<ImgBean>>(){
                    @Override
                    public void onNext(HttpResult<ImgBean> result) {
                        if(result.getStatus().isSuccess()){
                            //结算时保存签名
                            if("balance".equals(from))
                                saveSign(idReceive, result.getData().fileDomainUrl);
                            else{
                                // The result is set before finish so the caller sees RESULT_OK.
                                // finish does not end this method, so the URL message is still
                                // sent afterwards.
                                ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK);
                                ActivityManager.getCurrentActivity().finish();
                                Messenger.getDefault().send(result.getData().fileDomainUrl, "signImageUrl");
                            }
                        }else {
                            ToastUtils.showToast(result.getStatus().getMsg());
                        }
                    }
                });
    }

    /**
     * 保存签名
     */
    private void saveSign(String idReceive, String sign) {
        // A second request links the uploaded image URL to idReceive. Only its success closes the
        // screen. On failure the user stays on the sign page, and confirming again uploads the
        // image anew.
        mRequestApi.saveSign(HttpParams.saveSign(idReceive, sign))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>(){
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getStatus().isSuccess()){
                            ToastUtils.showToast("签名成功");
                            ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK);
                            ActivityManager.getCurrentActivity().finish();
                        }else
                            ToastUtils.showToast(result.getStatus().getMsg());
                    }
                });
    }
}
