/*
 * Backs a screen for editing a part's barcode. setData copies one stock record into observable
 * fields for the layout, scanCommand opens a scanner, clearCommand empties the barcode, and
 * saveCommand posts the current barcode with the stored part id. On a successful save the current
 * activity returns the barcode as its result and closes; otherwise the server's message is shown.
 * setData must run before saving, because it is the only place idPart is set.
 */
package com.obdator.autozierp.moudle.purchase.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.purchase.model.InStockBean;
import com.kelin.mvvmlight.command.ReplyCommand;

public class BarCodeEditVM {
    /**
     * Each field starts as an empty string so bindings have a value before setData runs.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> categoryName = new ObservableField<>("");
    public ObservableField<String> brand = new ObservableField<>("");
    public ObservableField<String> goodsStyle = new ObservableField<>("");
    public ObservableField<String> unit = new ObservableField<>("");
    public ObservableField<String> oe = new ObservableField<>("");
    public ObservableField<String> barcode = new ObservableField<>("");


    public ReplyCommand scanCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCode", false);
        bundle.putBoolean("isBarCode", true);
        // Opens the scanner for a result on the current activity with request code 0x1111. That
        // activity must handle the returned code, because this class does not read it.
        ARouter.getInstance().build("/zxing/CaptureActivity").with(bundle).navigation(ActivityManager.getCurrentActivity(), 0x1111);
    });

    public ReplyCommand saveCommand = new ReplyCommand(() -> {
        // Reads barcode when the command fires, so typed edits or a clear are what gets saved.
        updatePartInfoBarCode(barcode.get(), this.idPart);
    });

    public ReplyCommand clearCommand = new ReplyCommand(() -> {
        barcode.set("");
    });
    /**
     * Kept out of the bound fields because only the save request needs it.
     */
    private String idPart;
    RequestApi requestApi;

    public BarCodeEditVM(RequestApi requestApi) {
        this.requestApi = requestApi;
    }

    public void setData(InStockBean.RecordsBean data) {
        this.idPart = data.idPart;
        name.set(data.partName);
        categoryName.set(data.categoryName);
        brand.set(data.brand);
        goodsStyle.set(data.spec);
        unit.set(data.unit);
        oe.set(data.oe);
        barcode.set(data.barCode);
    }

    /**
     * The subscriber captures barCode, so the result intent carries the value that was sent, even
     * if the field changes while the request runs.
     */
    public void updatePartInfoBarCode(String barCode, String idPart) {
        requestApi.updatePartInfoBarCode(HttpParams.updatePartInfoBarCode(barCode, idPart))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            ToastUtils.showToast("保存成功");
                            Intent intent = new Intent();
                            intent.putExtra("barCode",barCode);
                            // Sets RESULT_OK with the barCode extra before finishing, so the
                            // screen that opened this one receives the saved code.
                            ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK,intent);
                            ActivityManager.getCurrentActivity().finish();
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }
}
