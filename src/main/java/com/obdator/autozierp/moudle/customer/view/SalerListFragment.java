/*
 * Runs the base drawer-list set-up, turns pull-to-refresh off, and fetches the staff of the
 * logged-in user's organisation once, putting the answer straight into the inherited mAdapter.
 */
package com.obdator.autozierp.moudle.customer.view;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;

import java.util.List;

/**
 * Drawer list of the shop's staff, to pick the salesperson of a member card.
 */
public class SalerListFragment extends TxtListFragment {

    @Override
    protected void initViews() {
        super.initViews();
        // Refresh is off because the list is loaded only here, once per initViews.
        setCanRefresh(false);
        SingleRetrofit.INSTANCE.getRequestApi().queryStaffList(HttpParams.queryRepairManList(SaveUserUtils.getOrgCode()))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<List<ServicePerson>>applySchedulers())
                .subscribe(new ProgressSubscriber<List<ServicePerson>>() {
                    // The empty onStart replaces ProgressSubscriber's own start step for this
                    // request.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(List<ServicePerson> staff) {
                        // setNewData replaces whatever the list held with the answer as it came.
                        mAdapter.setNewData(staff);
                    }
                });
    }
}
