/*
 * Requests the car brand index as soon as it is constructed and exposes it through CarModelAdapter
 * wrapped in AppWrapperExpandableListAdapter, plus a list of index letters. On response the
 * comma-separated letters string is split into mLetters, the letter groups are appended to
 * mCarLogoBeans, which CarModelAdapter was built over, and the Messenger token "complete" is sent
 * so listeners know the data is in place.
 */
package com.obdator.autozierp.moudle.car.carmodel.viewmodel;

import android.support.v4.app.Fragment;

import base.lib.widget.Floating.AppWrapperExpandableListAdapter;

import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.car.carmodel.adapter.CarModelAdapter;
import com.obdator.autozierp.moudle.car.carmodel.model.CarListBean;

import java.util.ArrayList;

public class CarModelViewModel {
    private RequestApi mRequestApi;
    private CarModelAdapter mAdapter;
    private AppWrapperExpandableListAdapter wrapperAdapter;
    private ArrayList<String> mLetters = new ArrayList<>();
    /**
     * Public and filled in place, so the adapter and any outside reader see the same list object.
     */
    public ArrayList<CarListBean.CarLogoBean> mCarLogoBeans = new ArrayList<>();

    public CarModelViewModel(Fragment fragment, RequestApi requestApi) {
        this.mRequestApi = requestApi;
        mAdapter = new CarModelAdapter(fragment,mCarLogoBeans);
        // The wrapper is built around mAdapter, and onNext sends its change notice to mAdapter
        // directly.
        wrapperAdapter = new AppWrapperExpandableListAdapter(mAdapter);
        this.mRequestApi.listCarLogo()
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CarListBean>())
                .subscribe(new ProgressSubscriber<CarListBean>() {
                    @Override
                    public void onNext(CarListBean carListBean) {
                        // "A,B,C" yields the three letters A, B and C; both letters and groups are
                        // appended, and only the one request made by the constructor fills them.
                        String[] split = carListBean.letters.split(",");
                        for (String s : split) {
                            mLetters.add(s);
                        }
                        mCarLogoBeans.addAll(carListBean.letterList);
                        mAdapter.notifyDataSetChanged();
                        //加载完成
                        com.kelin.mvvmlight.messenger.Messenger.getDefault().sendNoMsg("complete");
                    }
                });
    }
    public AppWrapperExpandableListAdapter getWrapperAdapter() {
        return wrapperAdapter;
    }

    public ArrayList<String> getLetters() {
        return mLetters;
    }

}
