/*
 * Verification screen for a work order. initViews binds one WorkOrderVerificationVM to the root
 * and four included layouts, sets up the service, material and usage-record lists, attaches click
 * and pull listeners, and only then loads data for the "idMaintain" extra. The service and
 * material lists are sectioned, with a header row that holds a select-all toggle. Their click
 * listeners keep each item's selected flag and the adapter's all-selected state in step. Pulling
 * down refreshes through the view model, and pulling up loads more.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkorderVerificationBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderServiceAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderStuffAdapter;
import com.obdator.autozierp.moudle.workorder.model.EquityUseRecordBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderVerificationBean;
import com.obdator.autozierp.moudle.workorder.model.WorkSectionEntity;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.extras.CustomNestedScrollView;

import javax.inject.Inject;

import rx.Observable;

public class WorkOrderVerificationActivity extends BaseActivity<ActivityWorkorderVerificationBinding> {

    @Inject
    AppBar appBar;
    @Inject
    WorkOrderVerificationVM verificationVM;

    private String idMaintain;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_workorder_verification;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        appBar.setTitle("工单核销");
        mBinding.layoutAppbar.setAppbar(appBar);
        // The binding is handed to the view model before any data request, since getData runs only
        // at the end of initViews.
        verificationVM.setBinding(mBinding);
        mBinding.setViewModel(verificationVM);
        mBinding.layoutCustomer.setViewModel(verificationVM);
        mBinding.layoutSettle.setViewModel(verificationVM);
        mBinding.layoutOrder.setViewModel(verificationVM);
        mBinding.layoutRecord.setViewModel(verificationVM);
        // BOTH enables both the pull-down and the pull-up gestures that addListener handles.
        mBinding.ptfView.setMode(PullToRefreshBase.Mode.BOTH);

        initOrder();
        initRecord();
        addListener();
        // Read after the listeners are attached, so data returned by getData lands in adapters
        // that already react to taps.
        idMaintain = getIntent().getStringExtra("idMaintain");
        verificationVM.getData(idMaintain);
    }

    private void initOrder() {
        mBinding.layoutOrder.rvService.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutOrder.rvService.setHasFixedSize(true);
        mBinding.layoutOrder.rvService.setAdapter(verificationVM.getServiceAdapter());
        mBinding.layoutOrder.rvMaterial.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutOrder.rvMaterial.setHasFixedSize(true);
        mBinding.layoutOrder.rvMaterial.setAdapter(verificationVM.getStuffAdapter());
    }

    private void initRecord() {
        mBinding.layoutRecord.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutRecord.rvRecord.setHasFixedSize(true);
        mBinding.layoutRecord.rvRecord.setAdapter(verificationVM.getRecordAdapter());
    }

    private void addListener() {
        WorkOrderVerificationActivity activity = WorkOrderVerificationActivity.this;

        // Tapping iv_all on a header flips the adapter's all-selected flag and copies it to every
        // non-header service. Tapping iv_content on an item flips only that service.
        verificationVM.getServiceAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            WorkSectionEntity item = (WorkSectionEntity) adapter.getData().get(position);
            if (item.isHeader) {
                if (view.getId() == R.id.iv_all) {
                    WorkOrderServiceAdapter serviceAdapter = (WorkOrderServiceAdapter) adapter;
                    serviceAdapter.setAllSelected(!serviceAdapter.isAllSelected());
                    // Observable.from with no scheduler runs synchronously over the adapter's
                    // list. Header rows are filtered out, each remaining payload is cast to a
                    // service, and its selected flag is set.
                    Observable.from(serviceAdapter.getData())
                            .filter(entity -> !entity.isHeader)
                            .map(entity -> (WorkOrderVerificationBean.WorkOrderService) entity.t)
                            .subscribe(service -> service.selected = ((WorkOrderServiceAdapter) adapter).isAllSelected());
                    // A full refresh is needed because any row may have changed.
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (view.getId() == R.id.iv_content) {
                    ((WorkOrderVerificationBean.WorkOrderService) item.t).selected = !((WorkOrderVerificationBean.WorkOrderService) item.t).selected;
                    adapter.notifyItemChanged(position);
                    // The header checkbox turns on when getServices has one entry fewer than the
                    // adapter has rows; the minus one allows for a single header row. For example,
                    // 4 rows (1 header, 3 services) and 3 entries from getServices set it to true,
                    // while 2 entries set it to false.
                    if (activity.verificationVM.getServices().size() == adapter.getData().size() - 1) {
                        ((WorkOrderServiceAdapter) adapter).setAllSelected(true);
                    } else {
                        ((WorkOrderServiceAdapter) adapter).setAllSelected(false);
                    }
                    // Row 0 is redrawn so the header's select-all icon shows the new state; this
                    // relies on the header being the first row.
                    adapter.notifyItemChanged(0);
                }
            }
        });

        // Same toggle logic for materials, with getStuffs supplying the count that is compared
        // with the adapter's rows minus one.
        verificationVM.getStuffAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            WorkSectionEntity item = (WorkSectionEntity) adapter.getData().get(position);
            if (item.isHeader) {
                if (view.getId() == R.id.iv_all) {
                    WorkOrderStuffAdapter stuffAdapter = (WorkOrderStuffAdapter) adapter;
                    stuffAdapter.setAllSelected(!stuffAdapter.isAllSelected());
                    Observable.from(stuffAdapter.getData())
                            .filter(entity -> !entity.isHeader)
                            .map(entity -> (WorkOrderVerificationBean.WorkOrderStuff) entity.t)
                            .subscribe(stuff -> stuff.selected = ((WorkOrderStuffAdapter) adapter).isAllSelected());
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (view.getId() == R.id.iv_content) {
                    ((WorkOrderVerificationBean.WorkOrderStuff) item.t).selected = !((WorkOrderVerificationBean.WorkOrderStuff) item.t).selected;
                    adapter.notifyItemChanged(position);
                    if (activity.verificationVM.getStuffs().size() == adapter.getData().size() - 1) {
                        ((WorkOrderStuffAdapter) adapter).setAllSelected(true);
                    } else {
                        ((WorkOrderStuffAdapter) adapter).setAllSelected(false);
                    }
                    adapter.notifyItemChanged(0);
                }
            }
        });

        // Usage records have no header row. Tapping iv_content toggles one record's selected flag
        // and redraws only that row.
        verificationVM.getRecordAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            EquityUseRecordBean.UseRecord item = (EquityUseRecordBean.UseRecord) adapter.getData().get(position);
            if (view.getId() == R.id.iv_content) {
                item.selected = !item.selected;
                adapter.notifyItemChanged(position);
            }
        });

        // Pull-down calls refresh and pull-up calls loadMore.
        mBinding.ptfView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                verificationVM.refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                verificationVM.loadMore();
            }
        });
    }
}
