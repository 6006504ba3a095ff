/*
 * Supplies activity-level objects for the YYC screens: an image picker, a tab pager adapter with
 * its title and fragment lists, the YYC app bar, and a set of view models. Each provider is marked
 * PerActivity, so a component scoped that way builds each object once and hands the same instance
 * to every consumer. Every view model is built from the same BaseActivity binding, which the
 * component must supply. The module itself holds no state.
 */
package com.obdator.module_yyc.dagger2.module;

import android.support.v4.app.Fragment;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.dagger2.PerActivity;
import com.obdator.module_yyc.module.car.viewmodel.ScanCarViewModel;
import com.obdator.module_yyc.module.dispatch.vm.DispatchWorkViewModel;
import com.obdator.module_yyc.module.dispatch.vm.WorkMemberVM;
import com.obdator.module_yyc.module.history.viewmodel.HistoryDetailViewModel;
import com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel;
import com.obdator.module_yyc.module.history.viewmodel.HistoryViewModel;
import com.obdator.module_yyc.module.history.viewmodel.LogViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.CustomerVM;
import com.obdator.module_yyc.module.workorder.viewmodel.OrderTypeViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingDetailVM;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingVM;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectViewModel;
import com.cropper.imagepicker.ImagePicker;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class YYCActivityModule {

    @Provides
    @PerActivity
    ImagePicker provideImagePicker() {
        ImagePicker imagePicker = new ImagePicker();
        // Cropping is switched off before the picker is handed out; because the binding is scoped,
        // a consumer that changes this setting changes it for every other user in the same scope.
        imagePicker.setCropImage(false);
        return imagePicker;
    }

    @Provides
    @PerActivity
    ArrayList<String> provideTabTitles() {
        // Starts empty; because it is scoped, the same list object goes to the pager adapter below
        // and to any other consumer in the scope.
        return new ArrayList<>();
    }

    @Provides
    @PerActivity
    ArrayList<Fragment> provideFragments() {
        // Also starts empty and is the fragment list that the pager adapter receives.
        return new ArrayList<>();
    }

    @Provides
    @PerActivity
    FragmentPagerAdapter provideFragmentPagerAdapter(BaseActivity activity, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        // Needs the activity's support fragment manager, so the adapter can be built only when a
        // BaseActivity is bound.
        return new FragmentPagerAdapter(activity.getSupportFragmentManager(), titles, fragments);
    }
/*******************************************************************************************
 **********                            YYC模块                                       ********
 ********************************************************************************************/

    @Provides
    @PerActivity
    YYCAppBar provideYYCAppBar() {
        // Built without the activity, unlike the view models that follow.
        return new YYCAppBar();
    }

    @Provides
    @PerActivity
    ScanCarViewModel provideScanCarVM(BaseActivity context) {
        // Each view-model provider from here down passes the bound BaseActivity to the constructor
        // unchanged, and the activity scope keeps one of each per component.
        return new ScanCarViewModel(context);
    }

    @Provides
    @PerActivity
    HistoryViewModel provideHistoryViewModel(BaseActivity context) {
        return new HistoryViewModel(context);
    }

    @Provides
    @PerActivity
    HistoryDetailViewModel provideHistoryDetailViewModel(BaseActivity context) {
        return new HistoryDetailViewModel(context);
    }

    @Provides
    @PerActivity
    HistorySearchViewModel provideHistorySearchViewModel(BaseActivity context) {
        return new HistorySearchViewModel(context);
    }

    @Provides
    @PerActivity
    OrderTypeViewModel provideOrderTypeViewModel(BaseActivity context) {
        return new OrderTypeViewModel(context);
    }

    @Provides
    @PerActivity
    WorkOrderViewModel provideWorkOrderViewModel(BaseActivity context) {
        return new WorkOrderViewModel(context);
    }

    @Provides
    @PerActivity
    LogViewModel provideLogViewModel(BaseActivity context) {
        return new LogViewModel(context);
    }

    @Provides
    @PerActivity
    WorkProjectViewModel provideWorkProjectViewModel(BaseActivity context) {
        return new WorkProjectViewModel(context);
    }

    @Provides
    @PerActivity
    CustomerVM provideWorkCustomerVMl(BaseActivity context) {
        return new CustomerVM(context);
    }

    @Provides
    @PerActivity
    DispatchWorkViewModel provideDispatchWorkViewModel(BaseActivity context) {
        // The dispatch view models receive the same activity instance as the work-order and
        // history ones, since all of them read one BaseActivity binding.
        return new DispatchWorkViewModel(context);
    }

    @Provides
    @PerActivity
    WorkMemberVM provideWorkMemberVM(BaseActivity context) {
        return new WorkMemberVM(context);
    }

    @Provides
    @PerActivity
    PickingVM providePickingVM(BaseActivity context) {
        return new PickingVM(context);
    }

    @Provides
    @PerActivity
    PickingDetailVM providePickingDetailVM(BaseActivity context) {
        // As with the others, a null return here would be rejected by the matching factory's
        // checkNotNull.
        return new PickingDetailVM(context);
    }
}
