/*
 * Work-dispatch list screen whose list is backed by the view model's adapter. It returns a
 * selection to its caller. The selection arrives as an ArrayList posted on the Messenger under
 * TAG. The handler packs it with the project name into the result and finishes. A RESULT_OK result
 * under request code 1002 is forwarded unchanged to the previous screen. The Messenger
 * registration is removed in onDestroy.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.content.Intent;

import base.lib.util.ActivityManager;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityDispatchWorkBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

public class DispatchWorkActivity extends BaseActivity<ActivityDispatchWorkBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    DispatchWorkViewModel model;
    @Inject
    DividerLinearItemDecoration decoration;

    /**
     * Messenger token; a sender must post an ArrayList under this exact string for the handler to
     * run.
     */
    public static final String TAG = "DispatchWorkActivity";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_dispatch_work;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        model.setActivity(this);
        mAppbar.setTitle("派工列表");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(model);
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.addItemDecoration(decoration);
        mBinding.recycle.setAdapter(model.getAdapter());

        final DispatchWorkActivity activity = this;
        Messenger.getDefault().register(this, TAG, ArrayList.class, items -> {
            Intent i = new Intent();
            // projectName is taken from the activity ActivityManager reports as current when the
            // message arrives, copied from its intent extras.
            i.putExtra("projectName", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("projectName"));//项目名称
            i.putExtra("datas", items);
            activity.setResult(RESULT_OK, i);
            activity.finish();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        // The result is passed on with the same code and data, and this screen closes. The caller
        // receives it as if it came from here.
        if (requestCode == 1002) {//把结果直接传回上一页  跳过当前页
            setResult(resultCode, data);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription so later posts under TAG no longer reach this destroyed activity.
        Messenger.getDefault().unregister(this);
    }
}
