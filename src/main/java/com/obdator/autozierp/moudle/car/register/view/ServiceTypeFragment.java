/*
 * Shows a selectable list in a drawer page: service categories, or fuel gauge levels, depending on
 * an int menu type passed in the arguments Bundle. newInstance stores the value already chosen and
 * the type. initViews reads both back, sets the app bar title and close action, binds the view
 * model, and asks it to fill its rows with the current value marked selected. mViewModel must be
 * injected through initInjector before initViews runs, because initViews uses it.
 */
package com.obdator.autozierp.moudle.car.register.view;

import android.os.Bundle;
import android.support.annotation.IntDef;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragCarServiceBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceTypeViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class ServiceTypeFragment extends BaseFragment<FragCarServiceBinding> {

    /**
     * These are the two values the MenuType annotation allows; ServiceTypeViewModel treats 1 as
     * fuel levels and any other value as service categories.
     */
    public static final int TYPE_SERVICE = 0;
    public static final int TYPE_OIL = 1;
    public static final String MENU_TYPE = "menu_type";
    @Inject
    ServiceTypeViewModel mViewModel;
    @Inject
    AppBar mAppBar;
    private int mMenuType;

    /**
     * service is the code or level already chosen, which marks the matching row as selected. It is
     * stored under the key "service", and initViews reads it back from there.
     */
    public static ServiceTypeFragment newInstance(String service, @MenuType int type) {
        Bundle bundle = new Bundle();
        bundle.putString("service", service);
        bundle.putInt(MENU_TYPE, type);
        ServiceTypeFragment serviceTypeFragment = new ServiceTypeFragment();
        serviceTypeFragment.setArguments(bundle);
        return serviceTypeFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_car_service;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        if (getArguments() != null)
            mMenuType = getArguments().getInt(MENU_TYPE, 0);
        // Any menu type other than 0 gets the fuel gauge title. The close icon casts the host to
        // CarRegisterActivity, so hosting this fragment in any other activity throws
        // ClassCastException on close.
        mAppBar = new AppBar(mMenuType == 0 ? "服务类型" : "油表情况", R.mipmap.ic_close, () -> ((CarRegisterActivity) getActivity()).closeDrawer());
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);

        mViewModel.addServiceTypes(getArguments().getString("service"), mMenuType);
    }

    /**
     * Source-only annotation that lets lint flag an int other than the two constants passed to
     * newInstance.
     */
    @IntDef({TYPE_SERVICE, TYPE_OIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MenuType {
    }
}
