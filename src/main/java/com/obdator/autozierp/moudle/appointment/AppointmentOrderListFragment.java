/*
 * Shows one tab of appointment orders as a paged, pull-to-refresh list whose rows open the detail
 * screen, the edit screen, car selection or a cancel dialog. The tab number given to newInstance
 * is read in requestData and mapped to a bill status code. That code is sent with the current
 * keyword and page to the view model, which owns the adapter and the loading. Refresh, load-more,
 * requestData and the keyword search all share curPage: each passes the current page and then
 * increments it. A "refresh" message stops the spinner, and that registration is dropped in
 * onDestroyView.
 */
package com.obdator.autozierp.moudle.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.util.NavigateUtils;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentWorkorderListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentListBean;
import com.obdator.autozierp.moudle.appointment.dialog.CancelDialog;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class AppointmentOrderListFragment extends LazyLoadFragment<FragmentWorkorderListBinding> {
    public static final int APPOINTMENTING = 0;
    public static final int ARRIVED = 1;
    public static final int SERVICE = 2;
    public static final int CANCEL = 4;
    public static final int OVERDUE = 5;
    /**
     * Next page to request. Every fetch passes this value and then increments it, so after a reset
     * to 1 the first fetch asks for page 1 and the next load-more asks for page 2.
     */
    private int curPage = 1;
    /**
     * Stays empty until requestData maps the tab. A tab number outside the five constants leaves
     * whatever value it already held.
     */
    private String billStatus = "";
    private String keyWord = "";
    @Inject
    AppointmentFragmentVM mVM;

    /**
     * The tab number is kept in the arguments under "status" so that requestData can read it
     * later.
     */
    public static AppointmentOrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("status", type);
        AppointmentOrderListFragment fragment = new AppointmentOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_workorder_list;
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
        mBinding.setViewModel2(mVM);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(
                new DividerLinearItemDecoration(getContext(),
                        0, (int) getResources().getDimension(R.dimen.dimen_10),
                        getResources().getColor(R.color.app_bg)));
        // The list shows the view model's own adapter, so whatever the view model puts into it is
        // displayed here.
        mBinding.recycleView.setAdapter(mVM.getAdapter());
        mVM.getAdapter().setOnLoadMoreListener(() -> {
            // Load-more continues from curPage with the same status and keyword. For example,
            // after the first request curPage is 2, so this asks for page 2 and leaves 3.
            mVM.getMaintainList(billStatus, keyWord, curPage++);
        });
        mVM.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            // The row's data is read back from the adapter by position and cast to the list bean
            // type.
            AppointmentListBean.AppointmentBean bean = (AppointmentListBean.AppointmentBean) adapter.getData().get(position);
            // The three child buttons are registered in AppointmentListAdapter and are only
            // visible on rows whose status is "9000".
            if (view.getId() == R.id.tv_car) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择接车车辆");
                bundle.putString("carNo", bean.carNo);
                NavigateUtils.startActivity(SelectCarActivity.class, bundle);
            }
            if (view.getId() == R.id.tv_cancel) {
                CancelDialog cancelDialog = new CancelDialog(getActivity(), new CancelDialog.CancelListener() {
                    @Override
                    public void confirm(String cancelReason) {
                        // Cancels by the row's pkId with the reason entered in the dialog; this
                        // code does not reload the list.
                        mVM.cancel(bean.pkId, cancelReason);
                    }
                });
                cancelDialog.widthScale(0.8f);
                cancelDialog.heightScale(0.6f);
                cancelDialog.show();
            }
            if (view.getId() == R.id.tv_fix) {
                Bundle bundle = new Bundle();
                bundle.putString("idReservation", bean.pkId);
                NavigateUtils.startActivity(AppointmentOrderActivity.class, bundle);
            }
        });
        mVM.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            AppointmentListBean.AppointmentBean bean = (AppointmentListBean.AppointmentBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("idReservation", bean.pkId);
            NavigateUtils.startActivity(AppointmentOrderDetailActivity.class, bundle);
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the refresh start the list over; curPage is 2 afterwards,
            // ready for the next load-more.
            curPage = 1;
            mVM.getMaintainList(billStatus, keyWord, curPage++);
        });
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.org));
        // When a "refresh" message is sent, the spinner is stopped. The registration is tied to
        // this fragment so that onDestroyView can remove it.
        Messenger.getDefault().register(this, "refresh", () -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void requestData() {
        // Reads the tab number stored by newInstance; getArguments holds it only for fragments
        // built through newInstance.
        int status = getArguments().getInt("status");
        curPage = 1;
        // map the tab status to the server's bill status code
        switch (status) {
            case APPOINTMENTING:
                billStatus = "9000";
                break;
            case ARRIVED:
                billStatus = "9010";
                break;
            case SERVICE:
                billStatus = "9050";
                break;
            case CANCEL:
                billStatus = "9030";
                break;
            case OVERDUE:
                billStatus = "9040";
                break;
        }
        // keyWord keeps the last search term set by getMaintainList, so reloading a tab keeps the
        // filter.
        mVM.getMaintainList(billStatus, keyWord, curPage++);
    }

    /**
     * Stores a new search keyword and restarts from page 1. The fetch runs only when isShow is
     * true; otherwise the keyword takes effect on the next refresh or requestData.
     */
    public void getMaintainList(String keyWord, boolean isShow) {
        this.curPage = 1;
        this.keyWord = keyWord;
        if (isShow) {
            mVM.getMaintainList(billStatus, keyWord, curPage++);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the "refresh" registration so the messenger no longer calls into a destroyed view.
        Messenger.getDefault().unregister(this);
    }
}
