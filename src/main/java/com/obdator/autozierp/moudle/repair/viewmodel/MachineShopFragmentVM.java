/*
 * View model for a list of repair cars, either waiting for completion or already completed.
 * getData picks the endpoint by type, unwraps the result with HttpResultFunc, and fills the single
 * MachineShopAdapter. It then broadcasts the row count through Messenger, using the type as the
 * token. Tapping a row opens RepairStateActivity with that MachineShopBean parcelled under
 * MachineShopBean.TAG. RepairStateVM and the repair fragment view models read it back from there.
 */
package com.obdator.autozierp.moudle.repair.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.repair.adapter.MachineShopAdapter;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.view.activity.RepairStateActivity;
import com.obdator.autozierp.moudle.repair.view.fragment.MachineShopFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class MachineShopFragmentVM implements BaseQuickAdapter.OnItemClickListener {

    private MachineShopAdapter mAdapter;
    private RequestApi mRequestApi;

    public MachineShopFragmentVM(RequestApi requestApi) {
        mRequestApi = requestApi;
        mAdapter = new MachineShopAdapter();
        // The view model itself handles row taps.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * The waiting request sends only idEmployee and endDate; keyword, startDate and state are used
     * only for completed cars. With no stored employee id nothing is requested, the adapter keeps
     * its old rows and no count is sent.
     */
    public void getData(final int type, String keyword, String startDate, String endDate, String state) {
        String idEmployee = SaveUserUtils.getIdEmployee();
        if (TextUtils.isEmpty(idEmployee)) {
            return;
        }
        // type 273: cars waiting for completion, otherwise already completed cars
        (type == MachineShopFragment.WAIT_COMPLETION_CAR
                ? mRequestApi.waitCaompletionCar(HttpParams.caompletionCar(idEmployee, "", "", endDate, ""))
                : mRequestApi.alreadyCompletionCar(HttpParams.caompletionCar(idEmployee, keyword, startDate, endDate, state)))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<List<MachineShopBean>>() {
                    @Override
                    public void onNext(List<MachineShopBean> list) {
                        // The type is set before the new rows so they bind with the matching type.
                        mAdapter.setType(type);
                        mAdapter.setNewData(list);
                        // A listener registered for this type token receives the count, for
                        // example 4 for four cars.
                        Messenger.getDefault().send(list.size(), type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the same token receives 0.
                        Messenger.getDefault().send(0,type);
                    }
                });
    }


    public MachineShopAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter instanceof MachineShopAdapter) {
            MachineShopAdapter shopAdapter = (MachineShopAdapter) adapter;
            // The row bean is looked up by the clicked position and handed to the next screen
            // intact.
            MachineShopBean item = shopAdapter.getItem(i);
            Bundle bundle = new Bundle();
            bundle.putParcelable(MachineShopBean.TAG, item);
            NavigateUtils.startActivity(RepairStateActivity.class, bundle);
        }
    }
}
