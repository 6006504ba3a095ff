/*
 * Runs the EPC screen. After the injector sets the view model, initViews binds it to the layout
 * and gives the recycler view a vertical linear layout and the view model's adapter. initViews
 * reads mEPCVM, so it depends on initInjector having run first.
 */
package com.obdator.autozierp.moudle.price.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPriceEpcBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.price.vm.PriceEPCVM;

import javax.inject.Inject;

public class PriceEPCActivity extends BaseActivity<ActivityPriceEpcBinding> {

    @Inject
    PriceEPCVM mEPCVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_price_epc;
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
        mBinding.setViewModel(mEPCVM);

        mBinding.rvEpc.setLayoutManager(new LinearLayoutManager(this));
        // This tells the recycler view that adapter content changes never change its own size, so
        // it can skip measuring itself again when items change.
        mBinding.rvEpc.setHasFixedSize(true);
        mBinding.rvEpc.setAdapter(mEPCVM.getAdapter());

    }
}
