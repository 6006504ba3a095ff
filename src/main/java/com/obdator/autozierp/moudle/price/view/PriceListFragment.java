/*
 * Shows one page of the price list. After injection, initViews gives the view model the host
 * activity, binds it to the layout, and gives the recycler view a vertical linear layout and the
 * view model's list adapter. The view model is read in initViews, so initInjector has to have run
 * before it.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentPriceListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.price.vm.PriceListFragVM;

import javax.inject.Inject;

public class PriceListFragment extends BaseFragment<FragmentPriceListBinding> {
    @Inject
    PriceListFragVM mFragVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_price_list;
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
        // getActivity returns null when the fragment is not attached, so this step relies on
        // initViews running while attached.
        mFragVM.setActivity(getActivity());
        mBinding.setViewModel(mFragVM);

        mBinding.rvPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fixed size lets the recycler view skip measuring itself again when adapter items
        // change.
        mBinding.rvPrice.setHasFixedSize(true);
        mBinding.rvPrice.setAdapter(mFragVM.getListAdapter());


    }
}
