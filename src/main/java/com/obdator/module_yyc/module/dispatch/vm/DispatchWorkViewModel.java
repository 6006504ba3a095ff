/*
 * Backs the work-dispatch screen. repairOrderDispatch loads an order's service projects into the
 * adapter and stores orderId. itemClick opens the technician picker for one project.
 * setTechnicians writes the picked technicians back onto the matching project. finishCommand
 * submits every project's assignment for that same orderId, so repairOrderDispatch has to run
 * before the other calls.
 */
package com.obdator.module_yyc.module.dispatch.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.databinding.YycActivityDispatchWorkBinding;
import com.obdator.module_yyc.module.dispatch.adapter.DispatchAdapter;
import com.obdator.module_yyc.module.dispatch.model.DispatchWorkModel;
import com.obdator.module_yyc.module.dispatch.model.bean.DispatchWorkBean;
import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianBean;
import com.kelin.mvvmlight.command.ReplyCommand;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class DispatchWorkViewModel extends BaseViewModel<DispatchWorkModel, YycActivityDispatchWorkBinding> {

    public ObservableField<String> orderCode = new ObservableField<>();
    public ObservableField<String> carLicense = new ObservableField<>();
    public ReplyCommand dispatchALlCommand = new ReplyCommand(() -> {
    });
    public ReplyCommand finishCommand;
    private DispatchAdapter mAdapter;
    private String orderId;

    public DispatchWorkViewModel(BaseActivity activity) {
        super(activity);
        // Builds a JSON array with one {projectId, RepairOrderProjectUserIdStr} object per adapter
        // row and Base64-encodes its UTF-8 bytes. It then posts the result together with the
        // stored orderId. NO_WRAP keeps line breaks out of the encoded parameter.
        finishCommand = new ReplyCommand(() -> {
            String repairProject = "";
            try {
                JSONArray array = new JSONArray();
                for (DispatchWorkBean.DispatchProjectBean bean : mAdapter.getData()) {
                    JSONObject object = new JSONObject();
                    // projectId is sent as a JSON number, so "12" goes out as 12 rather than as a
                    // string.
                    object.put("projectId", Long.parseLong(bean.projectId));
                    object.put("RepairOrderProjectUserIdStr", bean.RepairOrderProjectUserIdStr);
                    array.put(object);
                    // The return leaves the whole command, not just the loop, so no request is
                    // sent while any project still lacks a technician.
                    if (TextUtils.isEmpty(bean.RepairOrderProjectUserIdStr)) {
                        ToastUtils.showToast("您还有没有派工的服务项目！");
                        return;
                    }
                }

                repairProject = Base64.encodeToString(array.toString().getBytes("utf-8"), Base64.NO_WRAP);
            } catch (Exception e) {
            }
            Log.e("repairProject", repairProject);

            mModel.getData(new DataBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    // The screen closes only when the server reports success; otherwise it stays
                    // open so the user can retry.
                    if (result.getStatus().isSuccess()) {
                        ToastUtils.showToast("派工完成！");
                        mActivity.finish();
                    }
                }
            }, "/erp/api/save/saveRepairOrderDispatch.api", orderId, repairProject);
        });
        // The model must exist before any command or load runs, because each of them calls
        // mModel.getData.
        initModel(new DispatchWorkModel());
        mAdapter = new DispatchAdapter();
    }

    public DispatchAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Stores orderId for itemClick and finishCommand. carLicense is shown only once the load
     * succeeds, and it is the value passed in here rather than one from the response.
     */
    public void repairOrderDispatch(String orderId, String dispatchId, String carLicense) {
        this.orderId = orderId;
        mModel.getData(new DataBack<DispatchWorkBean>() {
            @Override
            public void onSuccess(DispatchWorkBean data) {
                orderCode.set(data.code);
                DispatchWorkViewModel.this.carLicense.set(carLicense);
                // addData appends to whatever the adapter already holds.
                mAdapter.addData(data.list);
            }
        }, "/erp/api/submit/repairOrderDispatch.api", orderId, dispatchId, carLicense);
    }

    public void itemClick(int position) {

        DispatchWorkBean.DispatchProjectBean bean = mAdapter.getData().get(position);
        // Opened for a result with request code 1. The picker returns "list" and "projectId"
        // extras, which are the inputs setTechnicians reads.
        ARouter.getInstance().build("/dispatch/view/WorkMemberActivity")
                .withString("projectId", bean.projectId)
                .withString("orderId", orderId).navigation(mActivity, 1);
    }

    /**
     * The technicians WorkMemberActivity picked ("list") go onto their project ("projectId"), ids
     * and names comma separated.
     */
    public void setTechnicians(Intent data) {
        String ids = "", names = "";
        for (TechnicianBean.Technician t : (ArrayList<TechnicianBean.Technician>) data.getSerializableExtra("list")) {
            // The leading comma is added only once ids is non-empty, so technicians with userIds 7
            // and 9 give "7,9", and a single technician gives "7".
            ids += (ids.isEmpty() ? "" : ",") + t.userId;
            names += (names.isEmpty() ? "" : ",") + t.userName;
        }
        for (DispatchWorkBean.DispatchProjectBean bean : mAdapter.getData()) {
            // Only the row whose projectId equals the returned extra is updated; every other row
            // keeps its earlier assignment.
            if (bean.projectId.equals(data.getStringExtra("projectId"))) {
                bean.RepairOrderProjectUserIdStr = ids;
                bean.RepairOrderProjectUserNameStr = names;
            }
        }
        // The beans are changed in place, so the adapter has to be told to redraw them.
        mAdapter.notifyDataSetChanged();
    }
}
