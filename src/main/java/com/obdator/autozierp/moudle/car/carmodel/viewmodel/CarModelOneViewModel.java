/*
 * Backs the brand and series list: setBrands flattens the brands into one section list, with a
 * header entry per brand name followed by one entry per series, and the CarModelOneAdapter built
 * over that same list shows it. leftCommand closes the drawer of the parent fragment, which must
 * be a CarModelFragment or the cast fails.
 */
package com.obdator.autozierp.moudle.car.carmodel.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import base.lib.util.PreferencesUtils;

import com.obdator.autozierp.moudle.car.carmodel.adapter.CarModelOneAdapter;
import com.obdator.autozierp.moudle.car.carmodel.model.CarListBean;
import com.obdator.autozierp.moudle.car.carmodel.model.MySection;
import com.obdator.autozierp.moudle.car.carmodel.view.CarModelFragment;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

public class CarModelOneViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    private CarModelOneAdapter mAdapter;
    private ArrayList<MySection<CarListBean.CarSeries>> mMySections = new ArrayList<>();

    private Fragment mFragment;
    public CarModelOneViewModel(Fragment fragment) {
        this.mFragment = fragment;
        mAdapter = new CarModelOneAdapter(mMySections);
    }
    public ReplyCommand leftCommand = new ReplyCommand(()->{
        ((CarModelFragment)mFragment.getParentFragment()).closeDrawer();
    }) ;

    public CarModelOneAdapter getAdapter() {
        return mAdapter;
    }

    public void setBrands(ArrayList<CarListBean.CarBrand> brands) {
        // The first brand's id is saved under "brandId" only when at least one brand is given.
        if (brands!=null&&brands.size()>0){
            PreferencesUtils.saveString("brandId",brands.get(0).id);
        }

        // A null list is treated as empty, so nothing is added but the adapter is still notified.
        // Entries are appended without clearing mMySections, so a second call adds after the first
        // call's sections.
        for (CarListBean.CarBrand carBrand : brands != null ? brands : new ArrayList<CarListBean.CarBrand>()) {
            // MySection(true, name) makes a header row; the one-argument form holds a series item.
            mMySections.add(new MySection(true,carBrand.name));
            for (CarListBean.CarSeries carSeries : carBrand.carSeriesList) {
                mMySections.add(new MySection(carSeries));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}
