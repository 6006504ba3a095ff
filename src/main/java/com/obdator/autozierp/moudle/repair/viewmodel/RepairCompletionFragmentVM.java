/*
 * View model for the completed-services view of one repair order. The constructor takes the
 * MachineShopBean from the hosting activity's intent. getData loads that order's state for the
 * current employee. It wraps each service in a REPAIR_COMPLETION CheckedBean for
 * RepairStateAdapter and feeds the staff list to MaterialAdapter. It then sets the customer-state
 * text and its visibility and sends "repair_refresh_completion" and "repair_carSeriesName". A
 * tv_cancel tap in a service row calls cancel, and a successful cancel reloads through getData.
 */
package com.obdator.autozierp.moudle.repair.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.repair.adapter.MaterialAdapter;
import com.obdator.autozierp.moudle.repair.adapter.RepairStateAdapter;
import com.obdator.autozierp.moudle.repair.bean.CheckedBean;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.bean.RepairListBean;
import com.obdator.autozierp.moudle.repair.bean.RepairStateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class RepairCompletionFragmentVM implements BaseQuickAdapter.OnItemChildClickListener {

    private RequestApi mRequestApi;
    private MachineShopBean machineShopBean;
    /**
     * Customer-state text shown above the lists.
     */
    public ObservableField<String> mErrorDes = new ObservableField<>();
    /**
     * Visibility of that text; it starts hidden until a load returns services.
     */
    public ObservableField<Integer> mErrorVisiable=new ObservableField<>(View.GONE);


    private RepairStateAdapter mAdapter;
    private MaterialAdapter materialAdapter;

    public RepairCompletionFragmentVM(Fragment fragment, RequestApi requestApi) {
        mRequestApi = requestApi;
        // The activity's intent must carry extras; a missing bean raises IllegalArgumentException,
        // so the view model can't exist without an order.
        this.machineShopBean = fragment.getActivity().getIntent().getExtras().getParcelable(MachineShopBean.TAG);
        if (machineShopBean == null) {
            throw new IllegalArgumentException("machineShopBean not null");
        }
        mAdapter = new RepairStateAdapter();
        materialAdapter=new MaterialAdapter();
        // Only the service list gets a child-click listener; material rows have none.
        mAdapter.setOnItemChildClickListener(this);
    }

    public void getData() {
        String idEmployee = SaveUserUtils.getIdEmployee();
        // Without a stored employee id, nothing loads and no completion message is sent, so a
        // running swipe spinner is not stopped here.
        if (TextUtils.isEmpty(idEmployee)) {
            return;
        }
        mRequestApi.alreadyCompletion(HttpParams.caompletionCarState(idEmployee, machineShopBean.getIdMaintain()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<RepairStateBean>() {
                    @Override
                    public void onNext(RepairStateBean bean) {
                        mErrorDes.set(bean.getCustomerState());
                        List<CheckedBean<RepairListBean>> data = new ArrayList<>();
                        for (RepairListBean listBean : bean.getServiceList()) {
                            data.add(new CheckedBean(CheckedBean.REPAIR_COMPLETION, listBean));
                        }
                        mAdapter.setNewData(data);
                        materialAdapter.setNewData(bean.getStaffList());
                        // The state text is shown only when services exist: 0 services gives GONE,
                        // 3 gives VISIBLE.
                        if (data.size() == 0) {
                            mErrorVisiable.set(View.GONE);
                        } else {
                            mErrorVisiable.set(View.VISIBLE);
                        }
                        // Sent on success and on error, so the fragment's swipe refresh always
                        // ends.
                        Messenger.getDefault().sendNoMsg("repair_refresh_completion");
                        //刷新标题中的车牌号
                        Messenger.getDefault().send(bean, "repair_carSeriesName");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Messenger.getDefault().sendNoMsg("repair_refresh_completion");
                    }
                });
    }

    public RepairStateAdapter getAdapter() {
        return mAdapter;
    }

    public MaterialAdapter getMaterialAdapter() {
        return materialAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_cancel:
                // Rows are CheckedBean wrappers around RepairListBean, as built in getData.
                CheckedBean checkedBean = (CheckedBean) adapter.getItem(position);
                cancel((RepairListBean) checkedBean.getT());
                break;
        }
    }

    public void cancel(RepairListBean bean) {
        // The call uses the service id and the order's idMaintain. No HttpResultFunc map is
        // applied, so the raw HttpResult status is checked in onNext.
        mRequestApi.cancelFinishWork(HttpParams.cancelStartWork(bean.getIdService(), machineShopBean.getIdMaintain()))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getStatus().isSuccess()) {
                            ToastUtils.showToast("取消成功");
                            // Reloading after success makes the cancelled service drop out or
                            // change state; on failure the server's message is shown.
                            getData();
                        } else {
                            ToastUtils.showToast(result.getStatus().getMsg());
                        }
                    }
                });
    }

}
