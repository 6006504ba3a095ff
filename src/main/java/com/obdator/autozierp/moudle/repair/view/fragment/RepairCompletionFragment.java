/*
 * Screen of completed repair items with two lists, main items and materials, both fed by adapters
 * owned by RepairCompletionFragmentVM. requestData loads only while isFirst is true, and a
 * "repair_state_refresh" message sets the flag again so the next requestData reloads.
 * Pull-to-refresh loads every time, and a "repair_refresh_completion" message stops the spinner.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentRepairCompletionBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairCompletionFragmentVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class RepairCompletionFragment extends LazyLoadFragment<FragmentRepairCompletionBinding> {
    @Inject
    RepairCompletionFragmentVM mFragmentVM;

    /**
     * True until the first load, and set again by the repair_state_refresh message.
     */
    private boolean isFirst = true;

    public static RepairCompletionFragment newInstance() {
        return new RepairCompletionFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_repair_completion;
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
        // Both lists have nested scrolling turned off, so neither dispatches nested scroll events
        // to a parent.
        ViewCompat.setNestedScrollingEnabled(mBinding.recycle, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleMaterial, false);

        mBinding.setViewModel(mFragmentVM);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recycle.setLayoutManager(linearLayoutManager);
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mFragmentVM.getAdapter());

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        mBinding.recycleMaterial.setLayoutManager(linearLayoutManager1);
        mBinding.recycleMaterial.setHasFixedSize(true);
        mBinding.recycleMaterial.setAdapter(mFragmentVM.getMaterialAdapter());

        // Does not fetch by itself; it only arms requestData for its next call.
        Messenger.getDefault().register(this,"repair_state_refresh",()->isFirst=true);

        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mFragmentVM.getData());

        Messenger.getDefault().register(this, "repair_refresh_completion", () -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void requestData() {
        // The flag is cleared after starting the fetch, so repeated calls do nothing until another
        // repair_state_refresh arrives.
        if (isFirst){
            mFragmentVM.getData();
            isFirst=false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both Messenger registrations made in initViews.
        Messenger.getDefault().unregister(this);
    }
}
