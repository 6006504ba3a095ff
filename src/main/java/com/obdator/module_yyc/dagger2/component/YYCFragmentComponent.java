/*
 * Injector for the three work-order fragments; the BaseFragment comes from the FragmentComponent
 * dependency and the view models come from YYCFragmentModule.
 */
package com.obdator.module_yyc.dagger2.component;

import com.obdator.module_yyc.dagger2.module.YYCFragmentModule;
import com.obdator.module_yyc.module.workorder.view.WorkOrderFragment;
import com.obdator.module_yyc.module.workorder.view.WorkProjectListFragment;
import com.obdator.module_yyc.module.workorder.view.WorkSelectFragment;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(dependencies = FragmentComponent.class, modules = YYCFragmentModule.class)
public interface YYCFragmentComponent {
    void inject(WorkOrderFragment fragment);

    void inject(WorkProjectListFragment fragment);

    void inject(WorkSelectFragment fragment);
}
