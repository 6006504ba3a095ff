/*
 * Injector for the module's screens. It depends on ActivityComponent, so that component's
 * getActivity becomes a BaseActivity binding here alongside YYCActivityModule's providers. Build
 * it with an ActivityComponent instance, then call inject with the screen. Only the fourteen
 * listed activity types can be injected.
 */
package com.obdator.module_yyc.dagger2.component;

import com.obdator.module_yyc.dagger2.PerActivity;
import com.obdator.module_yyc.dagger2.module.YYCActivityModule;
import com.obdator.module_yyc.module.car.view.ScanCarActivity;
import com.obdator.module_yyc.module.dispatch.view.DispatchWorkActivity;
import com.obdator.module_yyc.module.dispatch.view.WorkMemberActivity;
import com.obdator.module_yyc.module.history.view.HistoryActivity;
import com.obdator.module_yyc.module.history.view.HistoryDetailActivity;
import com.obdator.module_yyc.module.history.view.HistorySearchActivity;
import com.obdator.module_yyc.module.history.view.LogActivity;
import com.obdator.module_yyc.module.workorder.view.CarDetailActivity;
import com.obdator.module_yyc.module.workorder.view.OrderTypeActivity;
import com.obdator.module_yyc.module.workorder.view.PickingActivity;
import com.obdator.module_yyc.module.workorder.view.PickingDetailActivity;
import com.obdator.module_yyc.module.workorder.view.WorkOrderActivity;
import com.obdator.module_yyc.module.workorder.view.WorkOrderListActivity;
import com.obdator.module_yyc.module.workorder.view.WorkProjectActivity;

import dagger.Component;

/**
 * Any binding with the same scope is made once per component instance, so building a component per
 * screen keeps those objects per screen.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = YYCActivityModule.class)
public interface YYCActivityComponent {
    /**
     * Dagger injects the members of the declared type, so a subclass passed here gets only the
     * fields of the listed class.
     */
    void inject(ScanCarActivity activity);

    void inject(HistoryActivity activity);

    void inject(HistoryDetailActivity activity);

    void inject(HistorySearchActivity activity);

    void inject(OrderTypeActivity activity);

    void inject(WorkOrderActivity activity);

    void inject(WorkOrderListActivity activity);

    void inject(LogActivity activity);

    void inject(WorkProjectActivity activity);

    void inject(CarDetailActivity activity);

    void inject(DispatchWorkActivity activity);

    void inject(WorkMemberActivity activity);

    void inject(PickingActivity activity);

    void inject(PickingDetailActivity activity);
}
