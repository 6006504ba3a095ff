/*
 * Shows one filtered list of cars in a two-column grid with pull-to-refresh. The filter is the
 * integer type passed to newInstance, which is handed to the injected list view model. The host
 * activity must implement onSearchListener: onAttach captures it, and both the refresh gesture and
 * the base class's requestData hook ask it for the current search text before calling loadList.
 * Explicit searches arrive through searchData with text supplied by the caller. Loading and the
 * adapter live in the view model; the fragment only wires views and forwards keywords.
 */
package com.obdator.autozierp.moudle.onhandcar;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentOnhanderCarListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.onhandcar.vm.HanderCarListViewModel;
import com.obdator.autozierp.widget.SpacesItemDecoration;

import javax.inject.Inject;

public class HanderCarFragment extends LazyLoadFragment<FragmentOnhanderCarListBinding> {

    /**
     * Stores the type under the key "type" in the arguments bundle so it survives fragment
     * re-creation; initViews reads it back with 0 as the default.
     */
    public static HanderCarFragment newInstance(int type) {

        Bundle bundle = new Bundle();
        HanderCarFragment fragment = new HanderCarFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set in onAttach and null before then; requestData and the refresh listener both dereference
     * it.
     */
    private onSearchListener mCallback;

    /**
     * Package-private so the members injector in this package can assign it directly during
     * initInjector.
     */
    @Inject
    HanderCarListViewModel mFragVM;

    private int tag = 0;
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
    private SpacesItemDecoration mSpace = new SpacesItemDecoration(10);
    private String mKeyWords = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_onhander_car_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder().appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The tag is given to the view model before the adapter is attached and before this
        // fragment issues any loadList call.
        tag = getArguments().getInt("type", 0);
        mBinding.setViewModel(mFragVM);
        mFragVM.setTag(tag);
        mBinding.rvHeaderCar.setLayoutManager(gridLayoutManager);
        mBinding.rvHeaderCar.addItemDecoration(mSpace);
        mBinding.rvHeaderCar.setHasFixedSize(true);
        mBinding.rvHeaderCar.setAdapter(mFragVM.getmAdapter());
        mBinding.swipeRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.org));
        // Refresh re-queries with the host's current search box text rather than a stored keyword.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadList(mCallback.getSearchText());
        });
    }

    /**
     * Hook called by the lazy-loading base class; it needs mCallback, so it relies on onAttach
     * having run first.
     */
    @Override
    public void requestData() {
        loadList(mCallback.getSearchText());
    }

    public void loadList(String keyword) {
        mFragVM.loadList(keyword);
    }

    public SwipeRefreshLayout getRefreshView() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Entry point the host activity uses for explicit searches, from the keyboard action or a
     * Messenger message.
     */
    public void searchData(String text) {
        loadList(text);
    }

    public interface onSearchListener {
        String getSearchText();
    }

    /**
     * Fails fast with a message naming the activity if the host does not implement
     * onSearchListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (onSearchListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onSearchListener");
        }
    }
}
