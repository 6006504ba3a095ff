/*
 * Searches car plates from the text field, shows the matches in a list and opens the history list
 * for the chosen car's id. Tapping a match writes its plate back into the field, and the isClick
 * flag keeps that write from starting another search.
 */
package com.obdator.module_yyc.module.history.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.module.car.adapter.CarLinseAdapter;
import com.obdator.module_yyc.module.car.model.bean.CarLinseBean;
import com.obdator.module_yyc.module.history.model.HistorySearchModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

public class HistorySearchViewModel extends BaseViewModel {
    private CarLinseAdapter mAdapter;
    public ObservableField<String> carlincenceNum = new ObservableField<>("");
    public ObservableField<Integer> showRv = new ObservableField<>(View.GONE);
    /**
     * Empty until a match is tapped; searchCommand navigates with whatever value is stored, even
     * "".
     */
    private String carId = "";
    //是否在item点击的时候显示搜索，否则显示车牌后的搜索
    private boolean isClick = false;
    public ReplyCommand searchCommand = new ReplyCommand(() -> {
        ARouter.getInstance().build("/history/view/HistoryActivity")
                .withString("carId", carId)
                .navigation();
    });
    /**
     * itemClick sets isClick just before it writes carlincenceNum, so the next call skips the
     * search; the flag is cleared on every call, so at most one search is skipped.
     */
    public ReplyCommand<String> afterCommand = new ReplyCommand<>(s -> {
        if (!isClick) {
            getCarLicenseList();
        }
        isClick = false;
    });
    public HistorySearchViewModel(BaseActivity activity) {
        super(activity);
        initModel(new HistorySearchModel());
        mAdapter = new CarLinseAdapter();
    }

    public CarLinseAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Empty text hides the list and shows a toast instead of sending a request.
     */
    public void getCarLicenseList() {
        if (!TextUtils.isEmpty(carlincenceNum.get())) {
            mModel.getData(new DataBack<List<CarLinseBean>>() {
                @Override
                public void onSuccess(List<CarLinseBean> carLinseBean) {
                    mAdapter.setNewData(carLinseBean);
                    showRv.set(View.VISIBLE);
                }
            }, "/erp/api/create/getCarLicenseList.mpi", carlincenceNum.get());
        } else {
            showRv.set(View.GONE);
            ToastUtils.showToast("请输入搜索内容");
        }

    }
    /**
     * Stores the tapped car's plate and id, hides the list and goes straight to the history list.
     */
    public void itemClick(int position) {
        isClick = true;
        CarLinseBean carLinseBean = mAdapter.getData().get(position);
        carlincenceNum.set(carLinseBean.carLicense);
        carId = carLinseBean.carId;
        showRv.set(View.GONE);
        ARouter.getInstance().build("/history/view/HistoryActivity")
                .withString("carId", carId)
                .navigation();
    }

}
