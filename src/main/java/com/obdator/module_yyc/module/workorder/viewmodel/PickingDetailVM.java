/*
 * Drives the material picking and return detail screen. loadData fetches the parts for the
 * maintenance order named by the activity's "id" extra, prepares each row's save bean and binds
 * header text, the logo and the rows. Rows can then be edited, given a repair man, or raised by
 * barcode scans that MaterialScanObserver applies. okCommand checks every save bean before
 * submitting them and opening the result screen. isPicking selects "1" (picking) or "2"
 * (returning) in the requests, so setPicking should be called before loadData.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.util.SP;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.databinding.YycActivityPickingDetailBinding;
import com.obdator.module_yyc.module.workorder.adapter.PickingDetailAdapter;
import com.obdator.module_yyc.module.workorder.model.PickModel;
import com.obdator.module_yyc.module.workorder.model.bean.PickingDetailBean;
import com.obdator.module_yyc.module.workorder.model.bean.PickingResultBean;
import com.obdator.module_yyc.module.workorder.view.PickingDetailActivity;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;

/**
 * 领料、退料详情
 */
public class PickingDetailVM extends BaseViewModel<PickModel, YycActivityPickingDetailBinding> {
    public ObservableField<String> carNo = new ObservableField<String>("");
    public ObservableField<String> orderNo = new ObservableField<String>("");
    public ObservableField<String> carModel = new ObservableField<String>("");
    public ObservableField<String> vin = new ObservableField<String>("");
    public ObservableField<String> brandImgUrl = new ObservableField<String>("");
    /**
     * The bottom scan bar is visible only in scan mode, as set by setPicking.
     */
    public ObservableField<Integer> scanBottomVisible = new ObservableField<>(View.GONE);

    private PickingDetailBean mPickingDetailBean;
    /**
     * Package-private so MaterialScanObserver can read and refresh its rows.
     */
    PickingDetailAdapter mAdapter;
    /**
     * True for picking, false for returns; it chooses the request code and every message text.
     */
    private boolean isPicking;
    private boolean isScan;
    /**
     * idMaintain is set by loadData and reused by getMaterial and okCommand; maintainBillNo is set
     * on a successful load and sent on submit.
     */
    private String idMaintain, maintainBillNo;

    public PickingDetailVM(BaseActivity activity) {
        super(activity);
        initModel(new PickModel());
        mAdapter = new PickingDetailAdapter();
    }

    /**
     * Only stores the mode and pushes it to the adapter and the scan bar; the list is not
     * reloaded.
     */
    public void setPicking(boolean isPicking, boolean isScan) {
        this.isPicking = isPicking;
        mAdapter.setPicking(isPicking);
        this.isScan = isScan;
        scanBottomVisible.set(isScan ? View.VISIBLE : View.GONE);
    }

    public PickingDetailAdapter getAdapter() {
        return mAdapter;
    }

    public PickingDetailBean getPickingDetailBean() {
        return mPickingDetailBean;
    }

    public void setPickingMan(PickingDetailBean.RepairManBean repairMan) {
        // Does nothing before the detail has loaded; every row gets the same employee and group,
        // overwriting any earlier choice.
        if (mPickingDetailBean != null) {
            List<PickingDetailBean.PickingDetailListBean> pickingDetailList
                    = mPickingDetailBean.maintainPartDetailList;
            for (PickingDetailBean.PickingDetailListBean detailListBean : pickingDetailList) {
                detailListBean.saveBean.naUseEmployee = repairMan.name;
                detailListBean.saveBean.idUseEmployee = repairMan.pkId;
                detailListBean.saveBean.idGroup = repairMan.workGroup;
                detailListBean.saveBean.naGroup = repairMan.naGroup;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void loadData() {
        // The order id comes from the launching intent's "id" extra and is kept for the scan and
        // submit requests.
        idMaintain = mActivity.getIntent().getStringExtra("id");
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .queryMaintainPickDetail(HttpParams.queryMaintainPickDetail(idMaintain,
                        isPicking ? "1" : "2", SP.getUserId()))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<PickingDetailBean>())
                .subscribe(new ProgressObserver<PickingDetailBean>() {
                    @Override
                    public void onSuccess(PickingDetailBean pickingDetailBean) {
                        if (pickingDetailBean != null) {
                            // initSaveBean is given the mode flags before the list reaches the
                            // adapter; setPickingMan, MaterialScanObserver and okCommand later
                            // read each row's saveBean.
                            pickingDetailBean.initSaveBean(isPicking, isScan);
                            mPickingDetailBean = pickingDetailBean;
                            carNo.set(pickingDetailBean.carNo);
                            carModel.set("车型：" + pickingDetailBean.carModel);
                            // The VIN line is set only when a VIN exists; otherwise it keeps its
                            // previous value, which starts empty.
                            if (!TextUtils.isEmpty(pickingDetailBean.vin)) {
                                vin.set("VIN：" + pickingDetailBean.vin);
                            }
                            maintainBillNo = pickingDetailBean.maintainBillNo;
                            orderNo.set("来源单号：" + pickingDetailBean.maintainBillNo);
                            brandImgUrl.set(pickingDetailBean.brandImgUrl);
                            // The logo is loaded straight into the bound ImageView, with the
                            // default image used as placeholder and on error.
                            Glide.with(mActivity)
                                    .load(pickingDetailBean.brandImgUrl)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.image_default)
                                            .error(R.drawable.image_default))
                                    .into(mBinding.ivLogo);
                            // In scan mode every row starts with sacnType 1; MaterialScanObserver
                            // changes matched rows to 2.
                            if (isScan) {
                                Observable.from(pickingDetailBean.maintainPartDetailList)
                                        .subscribe(detailListBean -> detailListBean.sacnType = 1);
                            }
                            mAdapter.setNewData(pickingDetailBean.maintainPartDetailList);
                        }
                    }
                });

    }


    public interface GetPartInfoStockNumberlistener {
        /**
         * 获取配件库存
         */
        void onGetPartInfoStockNumber(float number);
    }

    /**
     * Asks for a part's stock and hands the number to the listener only when the result status
     * reports success; onStart is overridden with an empty body.
     */
    public void getPartInfoStockNumber(String idOrg, String idPart, GetPartInfoStockNumberlistener getPartInfoStockNumberlistener) {
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .getPartInfoStockNumber(HttpParams.getPartInfoStockNumber(idOrg, idPart))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .subscribe(new ProgressObserver<BaseResult<Float>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(BaseResult<Float> result) {
                        if (result.getStatus().isSuccess()) {
                            getPartInfoStockNumberlistener.onGetPartInfoStockNumber(result.getData());

                        }
                    }
                });
    }


    public ReplyCommand okScanCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCode", false);//隐藏二维码
        bundle.putBoolean("isBarCode", true);
        // The scanner is started for a result with request code 4369, so the scanned code comes
        // back to the activity's result callback.
        ARouter.getInstance().build("/zxing/CaptureActivity").with(bundle).navigation(mActivity, 4369);
    });
    /**
     * 获取条形码对应配件信息
     */
    public void getMaterial(String barCode) {
        // A null code means the scan failed; the user is asked to scan again and no request is
        // sent.
        if (barCode == null) {
            ToastUtils.showToast("条形码扫描失败，重新扫描！");
            return;
        }
        // The match request carries the org code, this order's idMaintain and the scanned code;
        // MaterialScanObserver applies the answer to the rows.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .matchMaintainPartInfoByBarCode(SP.getOrgCode(), idMaintain, barCode, "1", SP.getUcUserId())
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<PickingDetailBean.PickingDetailListBean>())
                .subscribe(new MaterialScanObserver(this));
    }

    public ReplyCommand okCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Nothing can be submitted until loadData has succeeded.
            if (mPickingDetailBean == null) {
                return;
            }
            List<PickingDetailBean.SaveBean> saveBeans = mPickingDetailBean.getSaveBeans();
            // getSaveBeans decides which rows are submitted; an empty list means there is nothing
            // to pick or return.
            if (saveBeans.size() == 0) {
                ToastUtils.showToast(isPicking ? "你没有需要领的材料" : "你没有需要退的材料");
                return;
            }
            // Checks stop at the first bad row and send nothing: each number must be non-zero and
            // at most purchaseNumber, e.g. with "3" a number of 3 passes and 3.5 fails; a
            // non-numeric purchaseNumber makes parseDouble throw.
            for (PickingDetailBean.SaveBean saveBean : saveBeans) {
                if (saveBean.number == 0.0) {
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
            //领料
            RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                    .maintainPick(HttpParams.maintainPick(isPicking ? "1" : "2", maintainBillNo, idMaintain, saveBeans))
                    .compose(RxSchedules.observableIO2Main(mActivity))
                    .map(new ResultFuncX.BaseResultFunc<PickingResultBean>())
                    .subscribe(new ProgressObserver<PickingResultBean>() {
                        @Override
                        public void onSuccess(PickingResultBean pickingResultBean) {
                            // On success the result screen shows the out or in bill number and
                            // type, and this screen closes; a null result leaves the user here.
                            if (pickingResultBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", PickingDetailActivity.class.getSimpleName());
                                bundle.putString("content_1", isPicking ? "出库单号：" + pickingResultBean.billNo : "入库单号：" + pickingResultBean.billNo);
                                bundle.putString("content_2", isPicking ? "出库类型：领料出库" : "入库类型：退料入库");
                                bundle.putString("resultTxt", isPicking ? "领料成功" : "退料成功");
                                ARouter.getInstance().build("/autozierp/pay/PayResultActivity").with(bundle).navigation();
                                mActivity.finish();
                            }
                        }
                    });
        }
    });
}
