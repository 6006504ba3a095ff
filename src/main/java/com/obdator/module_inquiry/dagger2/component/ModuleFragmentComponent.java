/*
 * Declares the injector for EPCBottomFragment, which reads the fragment from a FragmentComponent
 * and view models from ModuleFragmentModule.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.module_inquiry.dagger2.module.ModuleFragmentModule;
import com.obdator.module_inquiry.function.view.frgment.EPCBottomFragment;

import dagger.Component;

@Component(dependencies = FragmentComponent.class, modules = ModuleFragmentModule.class)
public interface ModuleFragmentComponent {
    void inject(EPCBottomFragment fragment);
}
