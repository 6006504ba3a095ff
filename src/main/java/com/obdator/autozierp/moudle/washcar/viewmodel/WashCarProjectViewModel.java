/*
 * Loads the service projects offered for the car in the "userCar" extra and returns the ones the
 * user picks. The constructor starts the request at once. Each response rebuilds the bound items
 * list, with one AdapterProjectItemVM1 per project, drawn with adapter_project1. Each project's
 * isSelect is set from the ids in the "saveProject" extra. submitCommand gathers the rows whose
 * selected flag is set and hands them back to the calling screen as the "datas" result with
 * RESULT_OK.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.Observable;

public class WashCarProjectViewModel {
    private RequestApi requestApi;
    private CarModelInfo.ItemBean mCar;
    /**
     * Bound row list. onNext clears it before refilling, so calling getData again replaces the
     * rows instead of appending duplicates.
     */
    public ObservableList<AdapterProjectItemVM1> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.adapterVM, R.layout.adapter_project1);

    public WashCarProjectViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
        // The car is read once here and reused by every getData call, so a later change to the
        // "userCar" extra is not picked up.
        mCar = (CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getExtras().getSerializable("userCar");
        getData();
    }

    public void getData() {
        // Ids of projects chosen earlier. This list is read on each getData call, so a changed
        // extra is picked up on the next load.
        ArrayList<String> idlist = ActivityManager.getCurrentActivity().getIntent().getExtras().getStringArrayList("saveProject");
        requestApi.queryServiceList(HttpParams.queryServiceList(SaveUserUtils.getOrgCode(), mCar.idCustomer, mCar.idCar))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<PrejectListBean>() {
                    @Override
                    public void onNext(PrejectListBean bean) {
                        items.clear();
                        for (PrejectListBean.Items item : bean.items) {
                            // For example, with ids ["a","c"], projects a and c get isSelect true
                            // and project b gets false.
                            item.isSelect=idlist.contains(item.pkId);
                            items.add(new AdapterProjectItemVM1(item));
                        }
                    }
                });
    }

    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        // With no rows loaded the command does nothing: no result is set and the screen stays
        // open.
        if (items.size() > 0) {
            ArrayList<PrejectListBean.Items> data = new ArrayList<>();
            // Observable.from over a plain list emits synchronously, so data is fully filled, in
            // row order, before it is put into the intent below.
            Observable.from(items)
                    .filter(itemVM -> itemVM.selected.get())
                    .subscribe(itemVM -> data.add(itemVM.getItem()));
            Intent intent = new Intent();
            intent.putExtra("datas", data);
            ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
            ActivityManager.getCurrentActivity().finish();
        }
    });
}
