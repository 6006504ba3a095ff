/*
 * Work-order screen whose order id arrives as the "pkId" intent extra. initViews gives the view
 * model this activity first, then wires the app bar and three lists (projects, materials,
 * services), and last asks the model to load the order. Results flow back into the view model
 * three ways. onActivityResult routes picker results by request code, a Messenger "choosePj"
 * message hands a list to doChoosePj, and afterTextChanged, as a TextWatcher, triggers a cost
 * recalculation. The Messenger registration is released in onDestroy.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkorderNoclearBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.vm.AdapterServiceVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class WorkOrderNoClearActivity extends BaseActivity<ActivityWorkorderNoclearBinding> implements TextWatcher {

    @Inject
    WorkOrderNoClearViewModel model;
    @Inject
    AppBar mAppBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_workorder_noclear;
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
        // Kept in a local so it can be handed to the model and to the project click listener
        // below.
        WorkOrderNoClearActivity activity = WorkOrderNoClearActivity.this;
        model.setActivity(activity);
        // Nested scrolling is turned off on all three lists so none of them starts nested scrolls
        // of its own inside the enclosing layout.
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleProject, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleMaterial, false);
        ViewCompat.setNestedScrollingEnabled(mBinding.recycleService, false);
        String idMaintain = getIntent().getStringExtra("pkId");
        //appBar
        mAppBar.setTitle("工单核价");
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(model);
        // The left app bar action closes the screen.
        mAppBar.leftCommon = new ReplyCommand<>(() -> {
            finish();
        });

        model.getMemberId();

        mBinding.recycleProject.setHasFixedSize(true);
        mBinding.recycleProject.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleProject.setAdapter(model.getProjectAdapter());
        // Projects whose completionStatus is "2" ignore taps. Any other project opens
        // DispatchWorkActivity with its name under request code 1001, which onActivityResult
        // handles.
        model.getProjectAdapter().setOnItemClickListener((adapter, view, position) -> {
            WorkOrderDetailBean.WorkProject project = (WorkOrderDetailBean.WorkProject) adapter.getData().get(position);
            if (TextUtils.equals(project.completionStatus, "2")) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("projectName", project.serviceName);
            NavigateUtils.startActivityForResult(activity, DispatchWorkActivity.class, 1001, bundle);
        });
        mBinding.recycleMaterial.setHasFixedSize(true);
        mBinding.recycleMaterial.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleMaterial.setAdapter(model.getMaterialAdapter());
        mBinding.recycleService.setHasFixedSize(true);
        mBinding.recycleService.setAdapter(model.getServiceAdapter());
        // The right-hand drawer cannot be swiped open. Picking a service passes the item to
        // setService and then closes the drawer.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        model.getServiceAdapter().setOnItemClickListener((adapter, view, position) -> {
            model.setService((AdapterServiceVM) adapter.getData().get(position));
            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        });
        // The order is loaded only after all adapters and listeners are attached.
        model.getMaintainDetail(idMaintain);
        // This registration is tied to the activity and removed in onDestroy.
        Messenger.getDefault().register(this, "choosePj", ArrayList.class, projects -> model.doChoosePj(projects));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent is dropped before the result code is even checked.
        if (data == null) return;
        // Most request codes expect the returned list to hold a HashMap as its first element. Code
        // 2 passes the whole list, and 1001 reads "projectName" and "datas" from the extras
        // instead.
        ArrayList result = data.getParcelableArrayListExtra("data");
        // Results that are not OK, and request codes with no case, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    model.doProjects((HashMap) result.get(0));
                    break;
                case 1:
                    model.doMaterials((HashMap) result.get(0));
                    break;
                case 2:
                    model.doMembers(result);
                    break;
                case 3:
                    model.doPackages((HashMap) result.get(0));
                    break;
                case 5:
                    model.doProjectsDiscount((HashMap) result.get(0), true);
                    break;
                case 1001:
                    String projectName = data.getExtras().getString("projectName");
                    ArrayList mList = (ArrayList) data.getExtras().getSerializable("datas");
                    model.updateProjects(projectName, mList);
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Recalculates only for non-empty text, so clearing a field leaves the last computed cost
        // in place.
        if (s.toString().length() > 0) {
            model.computeAdditionalCost();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
