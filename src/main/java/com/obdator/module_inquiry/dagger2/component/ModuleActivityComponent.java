/*
 * Declares the injector for the module's six inquiry screens, built on an ActivityComponent
 * dependency that supplies the screen.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.module_inquiry.dagger2.PerActivity;
import com.obdator.module_inquiry.dagger2.module.ModuleActivityModule;
import com.obdator.module_inquiry.function.view.AreaActivity;
import com.obdator.module_inquiry.function.view.DesignApplyActivity;
import com.obdator.module_inquiry.function.view.EPCDetailActivity;
import com.obdator.module_inquiry.function.view.EPCImageActivity;
import com.obdator.module_inquiry.function.view.InquiryMainActivity;
import com.obdator.module_inquiry.function.view.MatchSellGoodsActivity;

import dagger.Component;

/**
 * The scope ties cached objects to one component instance: a new component gives new view models
 * and a new ModuleAppBar.
 */
@PerActivity
@Component(dependencies = ActivityComponent.class, modules = ModuleActivityModule.class)
public interface ModuleActivityComponent {
    /**
     * There is one overload per screen class; the argument's declared type picks which fields are
     * filled.
     */
    void inject(InquiryMainActivity activity);

    void inject(AreaActivity activity);

    void inject(DesignApplyActivity activity);

    void inject(MatchSellGoodsActivity activity);

    void inject(EPCImageActivity activity);

    void inject(EPCDetailActivity activity);
}
