/*
 * Loads car models for a series page by page and feeds two adapters: mAdapterBean over carmodels,
 * and mAdapterYear over yearOrCapacity, which holds either the years or the capacities from the
 * latest response. getCarModel replaces the model list on page 1 and appends on later pages, while
 * the year and capacity lists are rebuilt from every response. The panel list changes only when
 * showYear or showCapacity copies one of them into it, so it keeps its old contents until the
 * fragment calls one of these.
 */
package com.obdator.autozierp.moudle.car.carmodel.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.car.carmodel.model.CarModelBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

public class CarModelTwoViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    private Fragment mFragment;
    private RequestApi mRequestApi;
    private BaseAdapter<CarModelBeanViewModel> mAdapterBean;
    private BaseAdapter<CarModelYearViewModel> mAdapterYear;

    public ReplyCommand leftCommand;
    private ArrayList<CarModelYearViewModel> years = new ArrayList<>();
    private ArrayList<CarModelYearViewModel> capacitys = new ArrayList<>();
    private ArrayList<CarModelYearViewModel> yearOrCapacity = new ArrayList<>();
    private ArrayList<CarModelBeanViewModel> carmodels = new ArrayList<>();
    public CarModelTwoViewModel(Fragment fragment, RequestApi requestApi) {
        // The lambda reads mFragment when it runs, not now, so assigning the field on the next
        // line is still in time.
        this.leftCommand = new ReplyCommand(()->{
            mFragment.getFragmentManager().popBackStack();
        }) ;
        this.mFragment = fragment;
        this.mRequestApi = requestApi;
        // Both adapters are given these list objects, which this class only changes in place with
        // clear and add and never reassigns.
        mAdapterBean = new BaseAdapter<>(BR.viewModel,
                R.layout.adapter_goods_carmodel_item_bean,carmodels);
        mAdapterYear = new BaseAdapter<>(BR.viewModel,
                R.layout.adapter_goods_carmodel_year,yearOrCapacity);

    }

    public BaseAdapter<CarModelYearViewModel> getAdapterYear() {
        return mAdapterYear;
    }

    public BaseAdapter<CarModelBeanViewModel> getAdapterBean() {
        return mAdapterBean;
    }

    public void getCarModel(String path , String year , String cap , String flag , int pageNo) {
        // pageNo is sent as a string; the other arguments pass to HttpParams unchanged.
        mRequestApi.listCarModel(HttpParams.getListCarModel(path,year,cap,flag,pageNo+""))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CarModelBean>())
                .subscribe(new ProgressSubscriber<CarModelBean>() {
                    @Override
                    public void onNext(CarModelBean bean ) {
                        // Page 1 means a new query: the fragment is told to stop its refresh
                        // spinner, load-more is turned back on in case a short page turned it off,
                        // and old models are dropped.
                        if (pageNo==1){
                            Messenger.getDefault().sendNoMsg("refresh");
                            mAdapterBean.setEnableLoadMore(true);
                            carmodels.clear();
                        }
                        // Years and capacities are cleared on every page, so they only ever match
                        // the latest response.
                        years.clear();
                        capacitys.clear();
                        for (CarModelBean.CarModel carmodel : bean.modelList) {
                            carmodels.add(new CarModelBeanViewModel(carmodel));
                        }
                        for (CarModelBean.CarYear carYear : bean.carYearList) {
                            years.add(new CarModelYearViewModel(carYear.carYear));
                        }
                        for (CarModelBean.Capacity capacity : bean.capacityList) {
                            capacitys.add(new CarModelYearViewModel(capacity.capacity));
                        }
                        mAdapterBean.notifyDataSetChanged();
                        mAdapterBean.loadMoreComplete();
                        // A page with fewer than 10 models is taken as the last one: a page of 7
                        // turns load-more off, while a page of exactly 10 leaves it on for another
                        // request.
                        if (bean.modelList.size()<10){
                            mAdapterBean.setEnableLoadMore(false);
                        }
                    }
                });
    }

    public void showYear() {
        // Copies the entries rather than sharing the list, so clearing years in getCarModel does
        // not empty the panel until showYear runs again.
        yearOrCapacity.clear();
        yearOrCapacity.addAll(years);
        mAdapterYear.notifyDataSetChanged();
    }

    public void showCapacity() {
        yearOrCapacity.clear();
        yearOrCapacity.addAll(capacitys);
        mAdapterYear.notifyDataSetChanged();
    }

}
