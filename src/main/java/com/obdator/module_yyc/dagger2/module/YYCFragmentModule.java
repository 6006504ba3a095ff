/*
 * Each provider here is @Singleton, so it runs at most once per YYCFragmentComponent; the
 * BaseFragment it takes is the one FragmentComponent exposes.
 */
package com.obdator.module_yyc.dagger2.module;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderListViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectListViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkSelectViewModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * View models of the work-order fragments, each built around the fragment it serves.
 */
@Module
public class YYCFragmentModule {

    /**
     * Because of the scope, a second fragment injected by the same component receives the view
     * model built around the first fragment.
     */
    @Provides
    @Singleton
    WorkOrderListViewModel provideWorkOrderListViewModel(BaseFragment fragment) {
        return new WorkOrderListViewModel(fragment);
    }

    @Provides
    @Singleton
    WorkProjectListViewModel provideWorkProjectListViewModel(BaseFragment fragment) {
        return new WorkProjectListViewModel(fragment);
    }

    /**
     * The app bar needs no fragment and is shared the same way.
     */
    @Provides
    @Singleton
    YYCAppBar provideYYCAppBar() {
        return new YYCAppBar();
    }

    @Provides
    @Singleton
    WorkSelectViewModel provideWorkWorkSelectViewModel(BaseFragment fragment) {
        return new WorkSelectViewModel(fragment);
    }
}
