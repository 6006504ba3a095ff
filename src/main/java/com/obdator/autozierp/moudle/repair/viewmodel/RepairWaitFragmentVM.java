/*
 * View model for the services of one repair order that are waiting to start. Loading works like
 * the completed view: awaitStartWork results become REPAIR_WAIT CheckedBeans, staff go to
 * MaterialAdapter, and the same two Messenger messages are sent. mAllCheck checks or unchecks
 * every row. mBtnCommand runs startWork, which sends the ids of checked services. On success,
 * startWork broadcasts "repair_state_refresh", which rearms loading in RepairWithPicFragment,
 * followed by a "repair_scroll_to" message.
 */
package com.obdator.autozierp.moudle.repair.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.PreferencesUtils;
import base.lib.util.ToastUtils;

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
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RepairWaitFragmentVM {

    public static final String TAG = "RepairWaitFragmentVM";

    private RequestApi mRequestApi;
    private MachineShopBean machineShopBean;
    //开工
    public ReplyCommand mBtnCommand = new ReplyCommand<>(this::startWork);
    /**
     * Customer-state text, plus a visibility flag that starts hidden.
     */
    public ObservableField<String> mErrorDes= new ObservableField<>();
    public ObservableField<Integer> mErrorVisiable= new ObservableField<>(View.GONE);

    private RepairStateAdapter mAdapter;
    private MaterialAdapter materialAdapter;

    public RepairWaitFragmentVM(Fragment fragment, RequestApi requestApi) {
        mRequestApi = requestApi;
        // Needs intent extras; a missing bean raises IllegalArgumentException.
        this.machineShopBean = fragment.getActivity().getIntent().getExtras().getParcelable(MachineShopBean.TAG);
        if (machineShopBean == null) {
            throw new IllegalArgumentException("machineShopBean not null");
        }
        mAdapter = new RepairStateAdapter();
        materialAdapter=new MaterialAdapter();
    }

    public void getData() {
        String idEmployee = SaveUserUtils.getIdEmployee();
        // Without a stored employee id nothing loads, and no completion message goes out.
        if (TextUtils.isEmpty(idEmployee)) {
            return;
        }
        mRequestApi.awaitStartWork(HttpParams.caompletionCarState(idEmployee, machineShopBean.getIdMaintain()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<RepairStateBean>() {
                    @Override
                    public void onNext(RepairStateBean bean) {
                        mErrorDes.set(bean.getCustomerState());
                        List<CheckedBean<RepairListBean>> data = new ArrayList<>();
                        for (RepairListBean listBean : bean.getServiceList()) {
                            // REPAIR_WAIT marks these rows as checkable services waiting to start.
                            data.add(new CheckedBean(CheckedBean.REPAIR_WAIT, listBean));
                        }
                        mAdapter.setNewData(data);
                        materialAdapter.setNewData(bean.getStaffList());
                        // 0 services hides the state text; any other count shows it.
                        if (data.size() == 0) {
                            mErrorVisiable.set(View.GONE);
                        } else {
                            mErrorVisiable.set(View.VISIBLE);
                        }

                        // Sent on success and error alike, so the swipe spinner always stops.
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

    /**
     * Data binding passes the select-all box state; every row is set to that checked value.
     */
    public ReplyCommand<Boolean> mAllCheck=new ReplyCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            mAdapter.setAllChecked(aBoolean);
        }
    });

    //开工 请求网络
    public void startWork() {
        // The id is read from preferences with an empty default, and unlike getData there is no
        // empty check before the request.
        String employeeId = PreferencesUtils.getString("idEmployee","");
        // Checked ids are joined with a trailing comma. Ids "11" and "12" give "11,12,". With
        // nothing checked the string is empty and the request still goes out.
        StringBuilder sb = new StringBuilder();
        String idMaintain = machineShopBean.getIdMaintain();
        for (CheckedBean<RepairListBean> bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                sb.append(bean.getT().getIdService()).append(",");
            }
        }

        // No HttpResultFunc map here, so onNext checks the raw status.
        mRequestApi.startWork(HttpParams.startWork(employeeId, sb.toString(), idMaintain))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            //发通知刷新
                            Messenger.getDefault().sendNoMsg("repair_state_refresh");
                            // After the refresh notice, a second message carrying 1 goes out under
                            // the "repair_scroll_to" token.
                            Messenger.getDefault().send(1,"repair_scroll_to");
                        } else {
                            // On failure the server's message is shown as a toast, and no refresh
                            // is sent.
                            ToastUtils.showToast(httpResult.getStatus().getMsg());
                        }
                    }
                });
    }

}
