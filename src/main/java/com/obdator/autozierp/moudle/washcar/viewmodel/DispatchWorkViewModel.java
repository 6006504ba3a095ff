/*
 * Loads the organisation's technicians, grouped by work type, into a sectioned list and turns the
 * user's ticks into a dispatch selection. The constructor builds the adapter over mSections and
 * starts the fetch right away. The fetch result fills mSections with a header row for each work
 * type, followed by that type's technicians. The next-step command reads back the ticked rows and
 * makes sure one of them is the lead. A single technician is sent straight back with a 100 share;
 * several open the allocation screen with request code 1002 so the shares can be split.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.os.Bundle;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.washcar.TechnicianSection;
import com.obdator.autozierp.moudle.washcar.adapter.TechnicianAdapter;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.obdator.autozierp.moudle.washcar.view.AllocationActivity;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import rx.Observable;

public class DispatchWorkViewModel extends AddActivityVM {

    /**
     * Backing list shared with the adapter, so rows are only added to it in place and the adapter
     * is notified afterwards.
     */
    private ArrayList<TechnicianSection> mSections = new ArrayList<>();

    public ReplyCommand leftCommand = new ReplyCommand<>(() -> ActivityManager.getCurrentActivity().finish());
    public ReplyCommand nextStepCommand = new ReplyCommand<>(() -> {
        ArrayList<TechnicianBean.Technician> selected = new ArrayList<>();
        // Header rows are filtered out first, because only technician rows are built with a
        // technician in t.
        Observable.from(this.mAdapter.getData())
                .filter(section -> !section.isHeader)
                .filter(section -> section.t.selected)
                .subscribe(bean -> selected.add(bean.t));
        if (selected.size() == 0) {
            ToastUtils.showToast("您还没有选择技师！");
            return;
        }

        // Picks the first selected technician who is already marked as lead, if there is one.
        TechnicianBean.Technician important = null;
        for (TechnicianBean.Technician selectedItem : selected) {
            if (!selectedItem.isImportantMan) continue;
            important = selectedItem;
            break;
        }
        // without an explicitly chosen lead technician, the first selected one becomes lead
        if (important == null) {
            selected.get(0).isImportantMan = true;
        }

        // A sole technician takes the whole share as the string "100" and goes back over the
        // messenger instead of through the allocation screen.
        if (selected.size() == 1) {
            selected.get(0).percent = "100";
            Messenger.getDefault().send(selected, DispatchWorkActivity.TAG);
            return;
        }
        Bundle bundle = new Bundle();
        // Forwards the project name that this screen itself received in its launch extras.
        bundle.putString("projectName", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("projectName"));
        bundle.putSerializable("datas", selected);
        NavigateUtils.startActivityForResult(mActivity, AllocationActivity.class, 1002, bundle);
    });
    private TechnicianAdapter mAdapter;

    private RequestApi mRequestApi;

    public DispatchWorkViewModel(RequestApi requestApi) {
        mRequestApi = requestApi;
        mAdapter = new TechnicianAdapter(R.layout.adapter_technician_item, R.layout.adapter_technician_header, mSections);
        queryRepairManList();
    }

    private void queryRepairManList() {
        mRequestApi.queryRepairManList(HttpParams.queryRepairManList(SaveUserUtils.getOrgCode()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<ArrayList<TechnicianBean>>() {
                    @Override
                    public void onNext(ArrayList<TechnicianBean> datas) {
                        // Each group yields one header row from its work type and then one row per
                        // technician, so two groups of 3 technicians give 8 rows.
                        for (TechnicianBean data : datas) {
                            mSections.add(new TechnicianSection(true, data.workType));
                            for (TechnicianBean.Technician technician : data.list) {
                                mSections.add(new TechnicianSection(technician));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    public TechnicianAdapter getAdapter() {
        return mAdapter;
    }
}
