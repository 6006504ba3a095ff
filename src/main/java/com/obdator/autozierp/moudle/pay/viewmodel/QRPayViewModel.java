/*
 * Shows an order's QR payment code. getQRData reads pkId, billNo and totalMoney from the current
 * activity's extras and fills the order and amount labels. It then requests a barcode for the
 * order and loads the returned image address straight into the ImageView the caller passes.
 */
package com.obdator.autozierp.moudle.pay.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.widget.ImageView;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.bean.WXPayResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class QRPayViewModel {
    public ObservableField<String> payMoney = new ObservableField<>();
    public ObservableField<String> orderId = new ObservableField<>();
    public ObservableField<String> qrUrl = new ObservableField<>();
    private final RequestApi requestApi;

    public QRPayViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
    }

    public void getQRData(ImageView mQrIv) {
        // The extras must be present; PayChannelViewModel opens this screen with the bundle it
        // forwards.
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        String pkId = bundle.getString("pkId");
        String billNo = bundle.getString("billNo");
        String totalMoney = bundle.getString("totalMoney");
        orderId.set("订单号:" + billNo);
        payMoney.set("¥" + totalMoney);

        // The request is keyed by the order pkId and the logged-in org code.
        requestApi.payForBarcode(HttpParams.payForBarcode(pkId, SaveUserUtils.getOrgCode()))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<WXPayResultBean>applySchedulers())
                .subscribe(new ProgressSubscriber<WXPayResultBean>() {
                    @Override
                    public void onNext(WXPayResultBean wxPayResultBean) {
                        // image_default shows while the image loads and stays in place if loading
                        // fails.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.image_default)//正在加载中的图片
                                .error(R.drawable.image_default); //加载失败的图片
                        // Glide is tied to the current activity's lifecycle, and the URL goes
                        // directly to the view rather than through qrUrl.
                        Glide.with(ActivityManager.getCurrentActivity())
                                .load(wxPayResultBean.fileDomainUrl)
                                .apply(options)
                                .into(mQrIv);
                    }
                });

    }
}
