/*
 * List page for one vehicle category, waiting for completion or already completed, chosen by the
 * int passed to newInstance. The host must implement OnMessageLoadListener and may also implement
 * the filter listener; onAttach captures both and onDetach drops them. Both requestData and
 * pull-to-refresh load through MachineShopFragmentVM.getData, taking dates, keywords and time
 * status from the filter listener, or empty strings without one. The result comes back as an
 * Integer through Messenger under a token equal to the type, and that message ends the refresh
 * spinner.
 */
package com.obdator.autozierp.moudle.repair.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentMachineshopBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopFragmentVM;
import com.obdator.autozierp.utils.OnMessageLoadListener;
import com.obdator.autozierp.utils.TxtUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

/**
 * Description:进厂页面
 */
public class MachineShopFragment extends LazyLoadFragment<FragmentMachineshopBinding> {
    /**
     * These values also serve as the Messenger token, so each category's fragment receives only
     * its own result messages.
     */
    public static final int WAIT_COMPLETION_CAR = 0x111;//待完工车辆
    public static final int ALREADY_COMPLETION_CAR = 0x112;//已完工车辆
    public static final String TAG = "MachineShopFragment";
    @Inject
    MachineShopFragmentVM mFragmentVM;

    private int mType;
    private MachineShopFilterFragment.MachineShopFilterDataListener machineShopFilterDataListener;
    private OnMessageLoadListener mListener;

    public MachineShopFragment() {
    }

    public static MachineShopFragment newInstance(int type) {
        MachineShopFragment fragment = new MachineShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_machineshop;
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
        // newInstance always sets arguments, so only a fragment built with the bare constructor
        // and no bundle fails here.
        if (getArguments() == null) throw new IllegalArgumentException(TAG + ":bundle not null");
        // A missing key falls back to the waiting category.
        mType = getArguments().getInt("type", WAIT_COMPLETION_CAR);

        mBinding.setViewModel(mFragmentVM);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recycle.setLayoutManager(linearLayoutManager);
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mFragmentVM.getAdapter());

        // Only the waiting category forwards the Integer to the host, and only while attached; the
        // completed category just stops the spinner.
        Messenger.getDefault().register(this, mType, Integer.class, integer -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            if (mType == WAIT_COMPLETION_CAR && mListener != null) {
                mListener.onMessageLoadFinish(mType, integer);
            }
        });

        // Passes the same arguments as requestData; with no filter host, keywords and time status
        // are empty strings.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() ->

                mFragmentVM.getData(
                        mType,
                        getStartTime(),
                        getEndTime(),
                        machineShopFilterDataListener == null ? "" : machineShopFilterDataListener.getKeyWords(),
                        machineShopFilterDataListener == null ? "" : machineShopFilterDataListener.getTimeStatus())
        );
    }

    @Override
    public void requestData() {
        mFragmentVM.getData(
                 mType,
                getStartTime(),
                getEndTime(),
                machineShopFilterDataListener == null ? "" : machineShopFilterDataListener.getKeyWords(),
                machineShopFilterDataListener == null ? "" : machineShopFilterDataListener.getTimeStatus()
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without OnMessageLoadListener throws, whereas the filter listener
        // below is optional.
        if (!(context instanceof OnMessageLoadListener))
            throw new RuntimeException(context.toString() + " must implement OnMessageLoadListener");
        mListener = (OnMessageLoadListener) context;
        if (context instanceof MachineShopFilterFragment.MachineShopFilterDataListener) {
            machineShopFilterDataListener = (MachineShopFilterFragment.MachineShopFilterDataListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        machineShopFilterDataListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the Messenger registration made in initViews; this happens in onDestroy, not
        // onDetach.
        Messenger.getDefault().unregister(this);
    }


    /**
     * Returns an empty string when there is no filter host; otherwise the host's value passed
     * through TxtUtils.empty, and getEndTime follows the same rule.
     */
    public String getStartTime() {
        return machineShopFilterDataListener == null ? "" : TxtUtils.empty(machineShopFilterDataListener.getStartTime());
    }

    public String getEndTime() {
        return machineShopFilterDataListener == null ? "" : TxtUtils.empty(machineShopFilterDataListener.getEndTime());
    }

}
