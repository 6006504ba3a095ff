/*
 * Backs a package picker. It searches packages by searchText and shows each package as an
 * expandable header, with one child row per included service and per included part. The chosen set
 * lives inside PackageAdapter. The constructor seeds it from the intent when one is given, and
 * submitCommand reads it back for the caller. There is no paging: each search reply replaces the
 * whole list.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.widget.SwipeRefreshLayout;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.workorder.adapter.PackageAdapter;
import com.obdator.autozierp.moudle.workorder.model.ContentItem;
import com.obdator.autozierp.moudle.workorder.model.HeaderItem;
import com.obdator.autozierp.moudle.workorder.model.PackageListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择套餐
 */

public class PackageSelectVM {
    private RequestApi requestApi;
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * The same list is reused by every search. It is cleared at the start of each reply and then
     * handed to the adapter again.
     */
    public ArrayList<MultiItemEntity> lists = new ArrayList<>();//item
    private PackageAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    public PackageSelectVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        mAdapter = new PackageAdapter(new ArrayList());
        // The "datas" extra is optional here. If it is missing or empty, the adapter keeps the
        // selection it was created with.
        ArrayList datas = ActivityManager.getCurrentActivity().getIntent().getParcelableArrayListExtra("datas");
        if (datas != null && datas.size() > 0) {
            mAdapter.setSelectData((HashMap) datas.get(0));
        }
    }

    public void doSearch() {
        requestApi.queryPackageList(HttpParams.queryPackageList(SaveUserUtils.getOrgCode(), searchText.get()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<PackageListBean>())
                .subscribe(new ProgressSubscriber<PackageListBean>() {
                    @Override
                    public void onNext(PackageListBean bean) {
                        // The toast fires on any empty reply, including the first search. The list
                        // is still cleared afterwards, so earlier packages disappear.
                        if (bean.getItems().size() == 0) {
                            ToastUtils.showToast("未搜到该套餐！");
                        }
                        lists.clear();
                        for (PackageListBean.ItemsBean itemsBean : bean.getItems()) {
                            // The header and every child hold the whole package bean, not the
                            // individual service or part the child displays.
                            HeaderItem headerItem = new HeaderItem(itemsBean.getName());
                            headerItem.setDataBean(itemsBean);
                            for (PackageListBean.ItemsBean.PackageServiceListBean packageServiceListBean : itemsBean.getPackageServiceList()) {
                                // Service children get an empty second text. Part children show
                                // the part's number converted to text, so number 2 becomes "2".
                                ContentItem item = new ContentItem(packageServiceListBean.getNaService(), "");
                                item.setDataBean(itemsBean);
                                headerItem.addSubItem(item);
                            }
                            for (PackageListBean.ItemsBean.PackagePartInfoListBean packagePartInfoListBean : itemsBean.getPackagePartInfoList()) {
                                ContentItem item = new ContentItem(packagePartInfoListBean.getPartName(), packagePartInfoListBean.getNumber() + "");
                                item.setDataBean(itemsBean);
                                headerItem.addSubItem(item);
                            }
                            lists.add(headerItem);
                        }
                        mAdapter.setNewData(lists);
                        // The spinner is stopped after both success and error, so a failed search
                        // does not leave it spinning.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Closes without setResult, so the caller gets the platform's default canceled result.
     */
    public ReplyCommand leftCommand = new ReplyCommand<>(() -> {
        ActivityManager.getCurrentActivity().finish();
    });
    public ReplyCommand rightBtnCommand = new ReplyCommand<>(() -> {
        doSearch();
    });

    public ReplyCommand submitCommand = new ReplyCommand<>(() -> {
        // The adapter's selection goes in as element 0 of a list under "data", the same shape the
        // constructor reads from "datas".
        ArrayList data = new ArrayList<>();
        data.add(mAdapter.getSelectData());

        Intent intent = new Intent();
        intent.putExtra("data", data);
        ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
        ActivityManager.getCurrentActivity().finish();
    });


    public PackageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Optional. While it is unset, doSearch skips the spinner calls.
     */
    public void setRereshView(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
