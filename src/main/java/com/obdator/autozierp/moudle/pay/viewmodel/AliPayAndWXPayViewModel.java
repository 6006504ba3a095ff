/*
 * Fetches the organisation's payment QR-code image addresses and exposes them as observable fields
 * for data binding. getData sends one request keyed by the logged-in org code, and its result
 * fills commonPayUrl, aliPayUrl and wxPayUrl together, so views bound to them update once the
 * response arrives.
 */
package com.obdator.autozierp.moudle.pay.viewmodel;

import android.databinding.ObservableField;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.bean.QRImageBean;

public class AliPayAndWXPayViewModel {
    public ObservableField<String> aliPayUrl = new ObservableField<>();
    public ObservableField<String> wxPayUrl = new ObservableField<>();
    public ObservableField<String> commonPayUrl = new ObservableField<>();
    private RequestApi requestApi;


    public AliPayAndWXPayViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;

    }

    /**
     * Nothing is set until the response arrives; if the request fails, onNext is not called and
     * the three fields keep their previous values, which are null on first use.
     */
    public void getData() {

        requestApi.queryQRCodeImg(HttpParams.queryRepairManList(SaveUserUtils.getOrgCode()))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<QRImageBean>applySchedulers())
                .subscribe(new ProgressSubscriber<QRImageBean>() {
                    @Override
                    public void onNext(QRImageBean qrImageBean) {
                        commonPayUrl.set(qrImageBean.multBarcodeImg);
                        aliPayUrl.set(qrImageBean.alipayBarcodeImg);
                        wxPayUrl.set(qrImageBean.wechatBarcodeImg);
                    }
                });
    }


}
