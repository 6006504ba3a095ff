/*
 * Screen of repair items waiting to start, with a checkable main list and a materials list, both
 * served by RepairWaitFragmentVM. The fragment listens for check changes in the main adapter to
 * enable the start button and sync the select-all box. requestData loads only while isFirst is
 * true, and the "repair_state_refresh" message sets the flag again and disables the start button.
 * The "repair_refresh_completion" message stops the spinner and hides the bottom bar when the list
 * is empty.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentRepairWaitBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.repair.adapter.RepairStateAdapter;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWaitFragmentVM;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class RepairWaitFragment extends LazyLoadFragment<FragmentRepairWaitBinding> implements RepairStateAdapter.OnListCheckedListener {
    @Inject
    RepairWaitFragmentVM mFragmentVM;

    /**
     * True until the first load, and set again by the repair_state_refresh message.
     */
    private boolean isFirst = true;

    public static RepairWaitFragment newInstance() {
        return new RepairWaitFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_repair_wait;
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
        ViewCompat.setNestedScrollingEnabled(mBinding.recycle, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleMaterial, false);

        mBinding.setViewModel(mFragmentVM);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recycle.setLayoutManager(linearLayoutManager);
        mBinding.recycle.setAdapter(mFragmentVM.getAdapter());
        mBinding.recycle.setHasFixedSize(true);
        // Makes this fragment the adapter's check listener, so every check change reaches
        // onListItemChecked.
        mFragmentVM.getAdapter().setListCheckedListener(this);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        mBinding.recycleMaterial.setLayoutManager(linearLayoutManager1);
        mBinding.recycleMaterial.setHasFixedSize(true);
        mBinding.recycleMaterial.setAdapter(mFragmentVM.getMaterialAdapter());

        // Arms the next requestData and disables the start button, since the checked items will be
        // reloaded.
        Messenger.getDefault().register(this, "repair_state_refresh", () -> {
            isFirst = true;
            mBinding.btnStart.setEnabled(false);
        });

        // Pull-to-refresh ignores isFirst and always fetches.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mFragmentVM.getData());

        Messenger.getDefault().register(this, "repair_refresh_completion", () -> {
            // The bottom bar shows when the adapter holds at least one item and is hidden at zero.
            mBinding.layoutBottom.setVisibility(mFragmentVM.getAdapter().getData().size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void requestData() {
        // The flag is cleared once the fetch starts, so further calls are no-ops until the next
        // state-refresh message.
        if (isFirst) {
            mFragmentVM.getData();
            isFirst = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onListItemChecked(boolean btnEnabled, boolean allChecked) {
        mBinding.btnStart.setEnabled(btnEnabled);
        mBinding.cbAll.setChecked(allChecked);
    }
}
