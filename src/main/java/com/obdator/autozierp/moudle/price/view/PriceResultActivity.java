/*
 * Shows the quote result screen. Injection supplies an app bar and a view model. Then initViews
 * sets the bar's title, hands the bar to the included app bar layout and binds the view model to
 * the page.
 */
package com.obdator.autozierp.moudle.price.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPriceResultBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.price.vm.PriceResultVM;

import javax.inject.Inject;

/*************************************************
 *描    述：报价结果 view
 *************************************************/
public class PriceResultActivity extends BaseActivity<ActivityPriceResultBinding> {

    @Inject
    AppBar mAppBar;
    @Inject
    PriceResultVM mDetailVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_price_result;
    }

    @Override
    protected void initInjector() {
        // initViews uses both mAppBar and mDetailVM, so this must run before it.
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // The title is set on the bar before the bar is handed to the layout binding.
        mAppBar.setTitle("结果详情");
        mBinding.layoutAppbar.setAppbar(mAppBar);

        mBinding.setViewModel(mDetailVM);
    }
}
