/*
 * Backs the technician picker. choseWorkerDispatch flattens a department-grouped technician list
 * into mSections, a section list shared with the adapter, where each department header is followed
 * by its technicians. confirmCommand gathers the selected technicians and returns them with the
 * projectId as the activity result, and leftCommand just closes the picker.
 */
package com.obdator.module_yyc.module.dispatch.vm;

import android.app.Activity;
import android.content.Intent;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.databinding.YycActivityWorkMemberBinding;
import com.obdator.module_yyc.module.dispatch.adapter.TechnicianAdapter;
import com.obdator.module_yyc.module.dispatch.model.WorkMemberModel;
import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianBean;
import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianSection;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

import rx.Observable;

public class WorkMemberVM extends BaseViewModel<WorkMemberModel, YycActivityWorkMemberBinding> {

    public ReplyCommand leftCommand;
    public ReplyCommand confirmCommand;
    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private ArrayList<TechnicianSection> mSections = new ArrayList<>();
    private String projectId;
    private TechnicianAdapter mAdapter;

    public WorkMemberVM(BaseActivity activity) {
        super(activity);
        leftCommand = new ReplyCommand(() -> {
            mActivity.finish();
        });
        confirmCommand = new ReplyCommand(() -> {
            ArrayList<TechnicianBean.Technician> list = new ArrayList<TechnicianBean.Technician>();
            // Header rows are filtered out before element.t is read, so the selection test only
            // sees technician rows.
            Observable.from(mAdapter.getData())
                    .filter(element -> !element.isHeader)
                    .filter(element -> element.t.selected)
                    .subscribe(element -> {
                        list.add(element.t);
                    });

            // With nothing selected the picker stays open and no result is set.
            if (list.size() == 0) {
                ToastUtils.showToast("您还没有选择技师！");
                return;
            }
            Intent intent = new Intent();
            // These extra keys are the ones DispatchWorkViewModel.setTechnicians reads back.
            intent.putExtra("list", list);
            intent.putExtra("projectId", projectId);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        });

        initModel(new WorkMemberModel());
        mAdapter = new TechnicianAdapter(mSections);
    }

    public TechnicianAdapter getAdapter() {
        return mAdapter;
    }

    public void choseWorkerDispatch(String projectId, String orderId, String userId) {
        this.projectId = projectId;
        mModel.getData(new DataBack<TechnicianBean>() {
            @Override
            public void onSuccess(TechnicianBean data) {
                // Clearing first makes each load replace the rows. A null response or null list
                // leaves the picker empty instead of showing stale rows.
                mSections.clear();
                if (data == null || data.list == null) {
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                for (TechnicianBean.TechnicianListBean bean : data.list) {
                    mSections.add(new TechnicianSection(true, bean.departmentName));
                    for (TechnicianBean.Technician t : bean.list) {
                        // Copies the department id onto each technician, because the response
                        // carries it only on the group. A department with two technicians becomes
                        // three sections: one header, then two rows.
                        t.departmentId = bean.departmentId;
                        mSections.add(new TechnicianSection(t));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }, projectId, orderId, userId);
    }
}
