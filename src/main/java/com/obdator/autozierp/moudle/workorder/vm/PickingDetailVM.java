/*
 * Backs a screen that lists a work order's parts for picking them out of stock or returning them,
 * and submits the chosen quantities. setPicking must run before loadData, because the mode flags
 * pick the request type ("1" to pick, "2" to return), the adapter mode and the scan bar. loadData
 * stores idMaintain and mPickingDetailBean, which okCommand and getMaterial then read. okCommand
 * checks every save entry before posting, then opens the result screen and closes this one. In
 * scan mode, getMaterial adds one to the count of each row that matches a scanned barcode.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.databinding.ActivityPickingDetailBinding;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.moudle.workorder.adapter.PickingDetailAdapter;
import com.obdator.autozierp.moudle.workorder.model.PickingDetailBean;
import com.obdator.autozierp.moudle.workorder.model.PickingResultBean;
import com.obdator.autozierp.moudle.workorder.view.PickingDetailActivity;
import com.obdator.autozierp.moudle.zxing.activity.CaptureActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;

public class PickingDetailVM extends AddActivityVM {
    private RequestApi mRequestApi;

    public ObservableField<String> carNo = new ObservableField<>("");
    public ObservableField<String> orderNo = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> vin = new ObservableField<>("");
    public ObservableField<String> brandImgUrl = new ObservableField<>("");
    public ObservableField<Integer> scanBottomVisible = new ObservableField<>(View.GONE);

    /**
     * isPicking picks between picking and returning in every request and message; isScan shows the
     * scan bar and marks rows for scanning.
     */
    private boolean isPicking, isScan;

    public ReplyCommand okScanCommand;

    public ReplyCommand okCommand;

    PickingDetailAdapter mAdapter;

    /**
     * Taken from the intent extra "id" in loadData, so okCommand and getMaterial send a null id if
     * they run before it.
     */
    private String idMaintain;

    private ActivityPickingDetailBinding mBingding;

    private PickingDetailBean mPickingDetailBean;

    public PickingDetailVM(RequestApi requestApi) {
        okScanCommand = new ReplyCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showCode", false);
            bundle.putBoolean("isBarCode", true);
            // Opens the scanner in barcode mode for a result under request code 4369.
            NavigateUtils.startActivityForResult(mActivity, CaptureActivity.class, 4369, bundle);
        });
        okCommand = new ReplyCommand(new Action0() {
            @Override
            public void call() {
                // Before loadData has delivered data the command does nothing.
                if (mPickingDetailBean == null) {
                    return;
                }
                List<PickingDetailBean.SaveBean> saveBeans = mPickingDetailBean.getSaveBeans();
                if (saveBeans.size() == 0) {
                    ToastUtils.showToast(isPicking ? "你没有需要领的材料" : "你没有需要退的材料");
                    return;
                }
                // Stops at the first bad entry with a message for the current mode, so nothing is
                // sent unless every entry passes. purchaseNumber is a string parsed on each check:
                // with "3", a number of 4 is rejected and 3 passes.
                for (PickingDetailBean.SaveBean saveBean : saveBeans) {
                    if (saveBean.number == 0) {
                        if (!isPicking) {
                            ToastUtils.showToast("退料数必须大于0");
                        } else {
                            ToastUtils.showToast("领料数必须大于0");
                        }
                        return;
                    }
                    if (saveBean.number > Double.parseDouble(saveBean.purchaseNumber)) {
                        if (!isPicking) {
                            ToastUtils.showToast("退料数不能大于可退数量");
                        } else {
                            ToastUtils.showToast("领料数不能大于未领数量");
                        }
                        return;
                    }
                }
                // Sends the same mode code as loadData, with the order id and the checked entries.
                requestApi.maintainPick(HttpParams.maintainPick(isPicking ? "1" : "2", idMaintain, saveBeans))
                        .compose(RetrofitService.applySchedulers())
                        .map(new RetrofitService.HttpResultFunc<>())
                        .subscribe(new ProgressSubscriber<PickingResultBean>() {
                            @Override
                            public void onNext(PickingResultBean data) {
                                // Hands the bill number and mode labels to the result screen, then
                                // finishes so going back skips this screen.
                                if (data != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", PickingDetailActivity.class.getSimpleName());
                                    bundle.putString("content_1", (isPicking ? "出库单号：" : "入库单号：") + data.billNo);
                                    bundle.putString("content_2", isPicking ? "出库类型：领料出库" : "入库类型：退料入库");
                                    bundle.putString("resultTxt", isPicking ? "领料成功" : "退料成功");
                                    NavigateUtils.startActivity(mActivity, PayResultActivity.class, bundle);
                                    mActivity.finish();
                                }
                            }
                        });
            }
        });
        mRequestApi = requestApi;
        mAdapter = new PickingDetailAdapter();
    }

    /**
     * Call before loadData; it also stores the binding that loadData needs to show the logo.
     */
    public void setPicking(boolean isPicking, boolean isScan, ActivityPickingDetailBinding bingding) {
        this.isPicking = isPicking;
        mBingding = bingding;
        mAdapter.setPicking(this.isPicking);
        this.isScan = isScan;
        scanBottomVisible.set(isScan ? View.VISIBLE : View.GONE);
    }

    public PickingDetailAdapter getAdapter() {
        return mAdapter;
    }

    public PickingDetailBean getPickingDetailBean() {
        return mPickingDetailBean;
    }

    /**
     * Copies the chosen person's name, id and group into every row's save entry and redraws the
     * list; does nothing before data has loaded.
     */
    public void setPickingMan(PickingDetailBean.RepairManBean repairManBean) {
        if (mPickingDetailBean != null) {
            for (PickingDetailBean.PickingDetailListBean detailListBean : mPickingDetailBean.maintainPartDetailList) {
                detailListBean.saveBean.naUseEmployee = repairManBean.name;
                detailListBean.saveBean.idUseEmployee = repairManBean.pkId;
                detailListBean.saveBean.idGroup = repairManBean.workGroup;
                detailListBean.saveBean.naGroup = repairManBean.naGroup;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void loadData() {
        idMaintain = mActivity.getIntent().getStringExtra("id");
        // The mode code here decides which list the server returns, so isPicking must already be
        // set.
        mRequestApi.queryMaintainPickDetail(HttpParams.queryMaintainPickDetail(idMaintain, isPicking ? "1" : "2"))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<PickingDetailBean>() {
                    @Override
                    public void onNext(PickingDetailBean data) {
                        if (data != null) {
                            SaveUserUtils.setGDVer(data.ver);
                            // Save entries are built for the current mode before the bean is
                            // stored, since okCommand reads them from the stored bean.
                            data.initSaveBean(isPicking, isScan);
                            mPickingDetailBean = data;
                            carNo.set(data.carNo);
                            carModel.set("车型：" + data.carModel);
                            // An empty VIN leaves the field's previous value, which is "" at
                            // first.
                            if (!TextUtils.isEmpty(data.vin)) {
                                vin.set("VIN：" + data.vin);
                            }
                            orderNo.set("来源单号：" + data.maintainBillNo);
                            brandImgUrl.set(data.brandImgUrl);
                            // The default image shows while loading and on failure; needs the
                            // binding from setPicking.
                            Glide.with(mActivity).load(data.brandImgUrl).apply(new RequestOptions().placeholder(R.mipmap.image_default).error(R.mipmap.image_default)).into(mBingding.ivLogo);
                            if (isScan) {
                                // In scan mode every row starts with sacnType 1, and getMaterial
                                // sets matched rows to 2.
                                Observable.from(data.maintainPartDetailList)
                                        .subscribe(detailListBean -> {
                                            detailListBean.sacnType = 1;
                                        });
                            }
                            mAdapter.setNewData(data.maintainPartDetailList);
                        }
                    }
                });
    }


    public void getPartInfoStockNumber(String skuId, String orgCode, GetPartInfoStockNumberlistener listener) {
        // Keeps the raw HttpResult instead of unwrapping it, and calls the listener only when the
        // status reports success, so on failure the listener is never called.
        mRequestApi.getPartInfoStockNumber(HttpParams.getPartInfoStockNumber(skuId, orgCode))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<Float>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(HttpResult<Float> result) {
                        if (result.getStatus().isSuccess()) {
                            listener.onGetPartInfoStockNumber(result.getData());
                        }
                    }
                });
    }

    //获取对应材料
    public void getMaterial(String barcode) {
        // A null barcode means the scan gave no result; no request is made.
        if (barcode == null) {
            ToastUtils.showToast("条形码扫描失败，重新扫描！");
            return;
        }
        mRequestApi.matchMaintainPartInfoByBarCode(SaveUserUtils.getOrgCode(), idMaintain, barcode, "0",
                SaveUserUtils.getUcUserId())
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<PickingDetailBean.PickingDetailListBean>() {
                    @Override
                    public void onNext(PickingDetailBean.PickingDetailListBean detailListBean) {
                        // A null match means the barcode's part is not on this order.
                        if (detailListBean == null) {
                            ToastUtils.showToast("该材料不是工单领用材料!");
                            return;
                        }
                        Observable<PickingDetailBean.PickingDetailListBean> beanObservable = Observable.from(mAdapter.getData());
                        // Every row with the same idPart is updated, so a part listed on several
                        // rows gets one added to each.
                        beanObservable.filter(detailListBean1 -> detailListBean1.idPart.equals(detailListBean.idPart))
                                .subscribe(splitBean -> {
                                    //累加领料数量
                                    if (splitBean.saveBean.number > splitBean.stocknoNumber) {
                                        ToastUtils.showToast("领料数量不能大于未领数量");
                                    } else {
                                        // Adds one, then caps it at stocknoNumber. With
                                        // stocknoNumber 2 and number 2, it becomes 3, is set back
                                        // to 2 and a message shows. A count already above the cap
                                        // only shows the message.
                                        splitBean.saveBean.number += 1;
                                        if (splitBean.saveBean.number > splitBean.stocknoNumber) {
                                            splitBean.saveBean.number = splitBean.stocknoNumber;
                                            ToastUtils.showToast("领料数量不能大于未领数量");
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    // The row is marked as scanned even when its count was not
                                    // raised.
                                    splitBean.sacnType = 2;
                                });
                        // Redraws the list even when no row matched.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Gets the stock figure from getPartInfoStockNumber, only after a successful reply.
     */
    public interface GetPartInfoStockNumberlistener {
        void onGetPartInfoStockNumber(float stockNumber);
    }

}
