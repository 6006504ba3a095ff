/*
 * Lists the car series for one logo's brands as header and item sections. Tapping a series leaves
 * it as the only selected one, stacks a CarModelTwoFragment for it, and saves its id and name.
 * Create it through newInstance: the title and brand list travel in the arguments, and initViews
 * reads them back. They are set on the view model before the recycler view gets its adapter and
 * click listener.
 */
package com.obdator.autozierp.moudle.car.carmodel.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.util.PreferencesUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragGoodsCarmodelOneBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.car.carmodel.model.CarListBean;
import com.obdator.autozierp.moudle.car.carmodel.model.MySection;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelOneViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class CarModelOneFragment extends BaseFragment<FragGoodsCarmodelOneBinding> {

    @Inject
    CarModelOneViewModel mViewModel;
    private ArrayList<MySection<CarListBean.CarSeries>> selectSections = new ArrayList<>();
    private String flag = "";
    private String title;

    public static CarModelOneFragment newInstance(String title, ArrayList<CarListBean.CarBrand> list) {

        Bundle args = new Bundle();
        args.putString("title", title);
        // The list is stored as Serializable, so its elements must be serializable too for the
        // arguments to be saved with the fragment's state.
        args.putSerializable("brands", list);
        CarModelOneFragment fragment = new CarModelOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_goods_carmodel_one;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Depends on arguments set by newInstance; a fragment created without them has no
        // arguments and fails here.
        title = getArguments().getString("title");
        mViewModel.title.set(title);
        mBinding.setViewModel(mViewModel);
        // Unchecked cast back to the brand list type stored under "brands" in newInstance.
        mViewModel.setBrands((ArrayList<CarListBean.CarBrand>) getArguments().getSerializable("brands"));
        initRv();
    }

    private void initRv() {
        mBinding.rvGoodsCarmodel.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvGoodsCarmodel.setAdapter(mViewModel.getAdapter());
        setListener();
    }

    private void setListener() {
        mViewModel.getAdapter().setOnItemClickListener((adapter, view, position) -> {

            MySection item = (MySection) adapter.getItem(position);
            // Header rows ignore taps.
            if (!item.isHeader) {
                // Clears the flag on every non-header section first, then flips the tapped one,
                // which was just cleared, so only the tapped series is left selected.
                Observable.from((ArrayList<MySection<CarListBean.CarSeries>>) adapter.getData())
                        .filter(mySection -> !mySection.isHeader)
                        .subscribe(mySection -> mySection.t.isSelected = false);
                ((CarListBean.CarSeries) item.t).isSelected = !((CarListBean.CarSeries) item.t).isSelected;
                // Adds the next screen to the same container and puts it on the back stack, so
                // Back returns to this series list. commitAllowingStateLoss still commits after
                // state is saved, but the transaction can then be lost if the state is restored.
                getFragmentManager()
                        .beginTransaction()
                        .add(R.id.flayout_container, CarModelTwoFragment.newInstance(title, ((CarListBean.CarSeries) item.t).id))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
                PreferencesUtils.saveString("seriesId", ((CarListBean.CarSeries) item.t).id);
                PreferencesUtils.saveString("carSeriesName",((CarListBean.CarSeries) item.t).name);
                // Redraws every row so both the cleared flags and the new selection are shown.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
