/*
 * Shows the 收款 QR payment screen. The injected view model is bound to the layout and then given
 * the QR ImageView, so it can load the code into that view.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityQrPayBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.pay.viewmodel.QRPayViewModel;

import javax.inject.Inject;

public class QRPayActivity extends BaseActivity<ActivityQrPayBinding> {

    @Inject
    QRPayViewModel mViewModel;
    @Inject
    AppBar mAppbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_qr_pay;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("收款");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(mViewModel);
        // Passes the ImageView from the binding itself, not an image value, so the view model
        // works on the live view.
        mViewModel.getQRData(mBinding.ivQr);
    }

}
