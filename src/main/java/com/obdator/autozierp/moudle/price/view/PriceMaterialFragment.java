/*
 * Shows a material page. After injection, initViews binds the view model to the layout and gives
 * the recycler view a vertical linear layout and the view model's adapter. Unlike
 * PriceListFragment, it never passes the activity to its view model. initViews reads mFragVM, so
 * injection has to run first.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentPriceMaterialBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.price.vm.PriceMaterialFragVM;

import javax.inject.Inject;

public class PriceMaterialFragment extends BaseFragment<FragmentPriceMaterialBinding> {

    @Inject
    PriceMaterialFragVM mFragVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_price_material;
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
        mBinding.setViewModel(mFragVM);

        mBinding.rvMaterial.setLayoutManager(new LinearLayoutManager(getContext()));
        // This marks the recycler view as keeping its size when adapter content changes, so item
        // changes don't make it measure itself again.
        mBinding.rvMaterial.setHasFixedSize(true);
        mBinding.rvMaterial.setAdapter(mFragVM.getAdapter());
    }

}
