/*
 * Shows the list of past maintenance records for one car. Dagger fills the app bar and view model.
 * initView binds them to the layout and a vertical RecyclerView, and initData asks the view model
 * to load records for carId. The view model owns the adapter, so both the list contents and the
 * click handling go through mViewModel.getAdapter(). Every step in initView dereferences an
 * injected field, so injection must have run before it.
 */
package com.obdator.module_yyc.module.history.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityHistoryBinding;
import com.obdator.module_yyc.module.history.viewmodel.HistoryViewModel;

import javax.inject.Inject;

@Route(path = "/history/view/HistoryActivity")
public class HistoryActivity extends YYCBaseDIActivity<YycActivityHistoryBinding> {

    @Inject
    YYCAppBar mAppBar;
    @Inject
    HistoryViewModel mViewModel;

    /**
     * ARouter fills this from the "carId" Intent extra. It is null when the launcher left the
     * extra out.
     */
    @Autowired
    String carId;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_history;
    }

    @Override
    protected void injector() {
        super.injector();
        // Runs after super.injector(). The component is built over mActivityComponent and fills
        // the @Inject fields of this activity.
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent)
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("维保历史");
        mBinding.layoutTitle.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that item changes never resize the list itself, so it can skip
        // relaying out the container.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mViewModel.getAdapter());
        setListener();
    }

    private void setListener() {
        // Only clicks on child views inside a row reach this listener, and only the row position
        // is passed on.
        mViewModel.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            mViewModel.itemClick(position);
        });
    }

    @Override
    protected void initData() {
        mViewModel.getHistory(carId);
    }

}
