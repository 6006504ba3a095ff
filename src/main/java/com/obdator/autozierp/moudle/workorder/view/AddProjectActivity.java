/*
 * Hosts the service-item form bound to AddProjectVM, with category selection in a drawer on the
 * right. The drawer opens only through the class field. A category picked there arrives in
 * onDataChange, which closes the drawer and hands the item to the view model. The default work
 * price is requested once, when the views are set up.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ErpActivityAddProjectBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.workorder.model.AddProjectClassBean;
import com.obdator.autozierp.moudle.workorder.vm.AddProjectVM;

import javax.inject.Inject;

@Route(path = "/autozierp/workorder/AddProjectActivity")
public class AddProjectActivity extends BaseActivity<ErpActivityAddProjectBinding> implements AddProjectClassFragment.AddProjectClassListener {
    @Inject
    AppBar mAppBar;
    @Inject
    AddProjectVM mVm;

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_add_project;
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
        mAppBar.title.set("服务项目");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mVm.setActivity(this);
        mBinding.setViewModel(mVm);

        // While locked closed, the drawer cannot be swiped open, but the call in openDrawer still
        // opens it because the lock only blocks user gestures.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.tvClass.setOnClickListener(v -> openDrawer());
        mVm.getDefaultWorkPrice();
    }

    public void openDrawer() {
        mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        // The keyboard is hidden through the drawer layout's window token, so a focused input
        // field loses its keyboard while the drawer covers it.
        hideSoftInput(this, mBinding.drawerLayout);
    }

    public void closeDrawer() {
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void onDataChange(AddProjectClassBean.ListBean listBean) {
        closeDrawer();
        mVm.setBean(listBean);
    }

    public void hideSoftInput(Context context, View view) {
        // Reaches the input method service through the context passed in rather than this
        // activity; the flag 0 asks for no special hiding behaviour.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
