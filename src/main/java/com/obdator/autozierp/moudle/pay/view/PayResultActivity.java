/*
 * Shows the result after payment or car pickup. The view model gets the activity and is bound to
 * the layout, and the toolbar's left button opens the screen registered for the mall_main action.
 * The title depends on the "from" extra, which names the launching screen by its simple class
 * name.
 */
package com.obdator.autozierp.moudle.pay.view;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPayResultBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.customer.view.MembercardOpenReceiptActivity;
import com.obdator.autozierp.moudle.pay.viewmodel.PayResultViewModel;
import com.obdator.autozierp.moudle.workorder.view.PickingDetailActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import javax.inject.Inject;

/*
支付/取车 结果
 */
@Route(path = "/autozierp/pay/PayResultActivity")
public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

    @Inject
    PayResultViewModel mViewModel;
    @Inject
    AppBar mAppbar;

    /**
     * Starts as an empty string but is replaced by the "from" extra, which is null if the extra is
     * absent.
     */
    private String from = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {

        // The view model receives the activity before the binding is set up.
        mViewModel.setActivity(this);

        // Starts a new activity by the implicit action mall_main rather than finishing this one.
        mAppbar.leftCommon = new ReplyCommand<>(() -> startActivity(new Intent("mall_main")));
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(mViewModel);

        from = getIntent().getStringExtra("from");
        String titleStr = "结果详情";
        // TextUtils.equals tolerates null, so a missing extra matches no branch and keeps 结果详情.
        // For example, from = "MemberPayActivity" gives 取车详情.
        if (TextUtils.equals(MemberPayActivity.class.getSimpleName(), from)) {
            titleStr = "取车详情";
        } else if (TextUtils.equals(MembercardOpenReceiptActivity.class.getSimpleName(), from)) {
            titleStr = "开卡成功";
        } else if (TextUtils.equals(PickingDetailActivity.class.getSimpleName(), from)) {
            // The title is taken from the resultTxt extra and is null if that extra is missing.
            titleStr = getIntent().getStringExtra("resultTxt");
        }
        mAppbar.setTitle(titleStr);
    }

}
