/*
 * Manages a pending-purchase cart for one organisation. getData loads the list into the adapter.
 * delete sends the checked rows' ids in one batch call and reloads on success. changeCartNum
 * pushes one row's new quantity. The org code is read once at construction and used by every
 * request, and the adapter's data is the only record of which rows are checked.
 */
package com.obdator.autozierp.moudle.purchase.vm;

import android.text.TextUtils;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.purchase.adapter.PendingPurchaseAdapter;
import com.obdator.autozierp.moudle.purchase.model.PendingPurchaseBean;

import java.util.List;

public class PendingPurchaseVm extends AddActivityVM {
    private PendingPurchaseAdapter mAdapter;
    private RequestApi requestApi;
    private String orgCode;

    public PendingPurchaseVm(RequestApi requestApi) {
        this.requestApi = requestApi;
        // Read once here, so a later change of the user's organisation is not seen by this
        // instance.
        orgCode = SaveUserUtils.getOrgCode();
        mAdapter = new PendingPurchaseAdapter();
    }

    public PendingPurchaseAdapter getAdapter() {
        return mAdapter;
    }

    public void getData() {
        requestApi.queryList(orgCode)
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<List<PendingPurchaseBean>>() {

                    @Override
                    public void onNext(List<PendingPurchaseBean> pendingPurchaseBeans) {
                        // Replaces the adapter contents with the fetched list.
                        mAdapter.setNewData(pendingPurchaseBeans);
                    }
                });
    }

    public void delete() {
        // Joins the checked pkIds, each followed by a comma: checked rows with ids 12 and 15 give
        // "12,15,".
        StringBuilder pkIds = new StringBuilder();
        for (PendingPurchaseBean data : mAdapter.getData()){
            if (data.isChecked){
                pkIds.append(data.pkId);
                pkIds.append(",");
            }
        }
        // Empty only when no row is checked; in that case no request is sent.
        if (TextUtils.isEmpty(pkIds.toString())){
            ToastUtils.showToast("请选择要删除的配件");
            return;
        }
        requestApi.batchDelCart(HttpParams.batchDelCart(orgCode,pkIds.toString()))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()){
                            // Reloads from the server instead of removing rows locally, so the
                            // list shows what the server kept.
                            getData();
                        }else {
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }

    public void changeCartNum(PendingPurchaseBean data) {
        // Sends data.purchaseNum as it is now, so the caller must update the bean first. Success
        // is silent; only a failure shows a message.
        requestApi.changeCartNum(HttpParams.changeCartNum(orgCode,data.pkId,data.purchaseNum))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (!httpResult.getStatus().isSuccess()){
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }
}
