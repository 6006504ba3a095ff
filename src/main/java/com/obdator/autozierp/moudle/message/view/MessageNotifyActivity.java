/*
 * Shows the paged list of appointment reminders and lets the user remind or call each customer.
 * Once injection has filled mAppBar and mNotifyVM, initViews connects the toolbar, the
 * RecyclerView and the swipe layout to the view model, hands the binding to it, and then starts
 * the first refresh. Pull-to-refresh and load-more both call back into NotifyVM, which fills the
 * shared adapter. Taps on an item's child views either send a reminder through the view model or
 * open the phone dialer.
 */
package com.obdator.autozierp.moudle.message.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivityMessageNotifyBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.message.bean.MessageNotifyListBean;
import com.obdator.autozierp.moudle.message.viewmodel.NotifyVM;
import com.obdator.autozierp.widget.SpacesItemDecoration;
import com.flyco.dialog.widget.NormalDialog;

import javax.inject.Inject;

/**
 * description: 消息提醒
 */
@Route(path = "/autozierp/message/MessageNotifyActivity")
public class MessageNotifyActivity extends BaseActivity<ErpActivityMessageNotifyBinding> {

    @Inject
    AppBar mAppBar;
    @Inject
    NotifyVM mNotifyVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_message_notify;
    }

    @Override
    protected void initInjector() {
        // Fills mAppBar and mNotifyVM. initViews dereferences both fields, so this injection has
        // to have happened by then.
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.setTitle("预约提醒");
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(mNotifyVM);
        // The view model keeps this binding so it can stop the swipe layout's refresh and
        // load-more animations, so it has to be handed over before the first refresh below.
        mNotifyVM.initBinding(mBinding);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.recycleView.setAdapter(mNotifyVM.getAdapter());
        mBinding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> mNotifyVM.refresh());
        mBinding.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> mNotifyVM.loadMore());
        // The adapter shows this layout while its data list is empty, for example when the first
        // page comes back with no items.
        mNotifyVM.getAdapter().setEmptyView(R.layout.adapter_common_empty, mBinding.recycleView);
        mNotifyVM.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            // NotifyVM fills the adapter's data list with MessageNotify items, which is what makes
            // this cast hold.
            MessageNotifyListBean.MessageNotify item = (MessageNotifyListBean.MessageNotify) adapter.getData().get(position);
            if (view.getId() == R.id.tv_notify) {
                // The dialog is built on the first notify tap and reused on later taps, with only
                // its button listeners replaced for each item.
                if (mDialog == null) {
                    mDialog = new NormalDialog(this);
                    mDialog.content("该客户未关注公众号，因此不能自动发送微信消息，确认电话或者其他方式提醒过客户吗？")
                            .btnText("确定", "取消");
                }
                // 每次点击都绑定当前条目，避免复用弹窗时发送到第一次点击的条目
                mDialog.setOnBtnClickL(() -> {
                    mDialog.dismiss();
                    mNotifyVM.sendNotify(item);
                }, () -> mDialog.dismiss());
                // A customer with no idWxFans goes through the confirmation dialog before
                // sendNotify runs. With an idWxFans, the reminder is sent at once without asking.
                if (TextUtils.isEmpty(item.idWxFans)) {
                    mDialog.show();
                } else {
                    mNotifyVM.sendNotify(item);
                }
            } else if (view.getId() == R.id.iv_phone) {
                // A row with no phone number ignores the tap. Otherwise ACTION_DIAL opens the
                // dialer with the number filled in but does not place the call.
                if (TextUtils.isEmpty(item.cellPhone)) return;
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.cellPhone)));
            }
        });
        // Loads page 1 only after the adapter, the listeners and the binding are all in place.
        mNotifyVM.refresh();
    }

    /**
     * Stays null until the first notify tap, then is kept for the activity's lifetime.
     */
    private NormalDialog mDialog;

}
