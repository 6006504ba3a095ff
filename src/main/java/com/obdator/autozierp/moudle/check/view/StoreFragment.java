/*
 * Lists the stores handed in through newInstance and reports a tapped store to listeners.
 * newInstance stores the list as a serializable argument under "stores", and initViews reads it
 * back in initRV and adds it to the view model's adapter. A tap records that store as selected in
 * the adapter and then sends it through Messenger with the token "store".
 */
package com.obdator.autozierp.moudle.check.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentStoreBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.check.model.StoreBean;
import com.obdator.autozierp.moudle.check.vm.StoreVM;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class StoreFragment extends BaseFragment<FragmentStoreBinding> {

    @Inject
    StoreVM storeVM;

    /**
     * Build the fragment through this factory, because initRV reads the "stores" argument with no
     * fallback when arguments are absent.
     */
    public static StoreFragment newInstance(ArrayList<StoreBean> stores) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("stores", stores);
        StoreFragment storeFragment = new StoreFragment();
        storeFragment.setArguments(bundle);
        return storeFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_store;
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
        mBinding.setViewModel(storeVM);
        initRV();
        addListener();
    }

    /**
     * 添加监听事件
     */
    private void addListener() {
        // The adapter records the selection before the store is broadcast, so the list state is
        // updated by the time receivers of "store" run.
        storeVM.getStoreAdapter().setOnItemClickListener(((adapter, view, position) -> {
            StoreBean storeBean = (StoreBean) adapter.getData().get(position);
            storeVM.getStoreAdapter().setSelectStore(storeBean);
            Messenger.getDefault().send(storeBean, "store");
        }));
    }

    /**
     * 初始化adapter
     */
    private void initRV() {
        mBinding.rvStore.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvStore.setHasFixedSize(true);
        mBinding.rvStore.setAdapter(storeVM.getStoreAdapter());
        // The list put in by newInstance is read back and cast to ArrayList<StoreBean> before
        // being added to the adapter.
        ArrayList<StoreBean> storeBeans = (ArrayList<StoreBean>) getArguments().getSerializable("stores");
        storeVM.getStoreAdapter().addData(storeBeans);
    }
}
