/*
 * Shows one coupon list page whose type comes from its arguments and is handed to a
 * CouponListViewModel. That view model supplies the list adapter and is driven by the refresh and
 * load-more listeners. initViews relies on mVM having already been filled by initInjector.
 */
package com.obdator.autozierp.moudle.coupon.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentCouponBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.coupon.viewmodel.CouponListViewModel;
import com.obdator.commonwidget.pull2refresh.extras.DividerLinearItemDecoration;

import javax.inject.Inject;

public class CouponFragment extends BaseFragment<FragmentCouponBinding> {

    @Inject
    CouponListViewModel mVM;

    private int type;

    /**
     * The type travels in the arguments bundle under "type" so initViews can read it back. A
     * fragment built without this method has no arguments, and getArguments() returns null there.
     */
    public static CouponFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CouponFragment couponFragment = new CouponFragment();
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_coupon;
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
        type = getArguments().getInt("type");
        mBinding.setViewModel(mVM);
        // The view model gets the type and the binding before refresh() is called for the first
        // time at the end of this method.
        mVM.setType(type);
        mBinding.swipeRefreshLayout.setOnRefreshListener(refreshlayout -> mVM.refresh());
        mBinding.swipeRefreshLayout.setOnLoadMoreListener(refreshlayout -> mVM.loadMore());
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A 10-unit divider in a clear color acts only as spacing between rows.
        mBinding.recycleView.addItemDecoration(new DividerLinearItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.clear)));
        mBinding.recycleView.setAdapter(mVM.getAdapter());
        mVM.setBindView(mBinding);
        mVM.refresh();
    }
}
