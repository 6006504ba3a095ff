/*
 * Shows one page of the difference screen: either the loss list or the gain list of a
 * CheckDiffBean, in a RecyclerView backed by the adapter that CheckDiffFragVM owns. newInstance
 * puts the type string and the bean into the arguments, and initViews reads them back from there.
 * The fragment therefore has to be created through newInstance, because the arguments are read
 * without a null check.
 */
package com.obdator.autozierp.moudle.check.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentCheckDiffBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.check.model.CheckDiffBean;
import com.obdator.autozierp.moudle.check.vm.CheckDiffFragVM;

import javax.inject.Inject;

public class CheckDiffFragment extends BaseFragment<FragmentCheckDiffBinding> {

    /**
     * Fragment arguments survive when the system recreates the fragment, which is why type and
     * bean go into the Bundle rather than into fields; the bean must be Serializable.
     */
    public static CheckDiffFragment newInstance(String type, CheckDiffBean checkDiffBean) {

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("checkDiff", checkDiffBean);
        CheckDiffFragment fragment = new CheckDiffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    CheckDiffFragVM checkDiffFragVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_check_diff;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder().appComponent(getAppComponent()).fragmentComponent(getFragmentComponent()).build().inject(CheckDiffFragment.this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(checkDiffFragVM);
        mBinding.rvCheckDiff.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvCheckDiff.setHasFixedSize(true);
        mBinding.rvCheckDiff.setAdapter(checkDiffFragVM.getCheckDiffAdapter());
        // Binding gives the adapter its RecyclerView, which setEmptyView with a layout id on the
        // next line relies on.
        checkDiffFragVM.getCheckDiffAdapter().bindToRecyclerView(mBinding.rvCheckDiff);
        checkDiffFragVM.getCheckDiffAdapter().setEmptyView(R.layout.adapter_common_empty);

        String type = getArguments().getString("type");
        CheckDiffBean checkDiffBean = (CheckDiffBean) getArguments().getSerializable("checkDiff");

        // The adapter is given the type so its rows can tell gain from loss.
        checkDiffFragVM.getCheckDiffAdapter().setType(type);
        // Any type other than "loss", including null, shows the gain list.
        if ("loss".equals(type)) {
            checkDiffFragVM.getCheckDiffAdapter().addData(checkDiffBean.getLossStuffList());
        } else {
            checkDiffFragVM.getCheckDiffAdapter().addData(checkDiffBean.getGainStuffList());
        }
    }
}
