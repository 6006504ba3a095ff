/*
 * Supplies the module's fragment-level objects; each method builds a new instance per call and
 * none is scoped, so nothing is shared between requests.
 */
package com.obdator.module_inquiry.dagger2.module;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_inquiry.base.ModuleAppBar;
import com.obdator.module_inquiry.function.viewmodel.EPCBottomViewModel;
import com.obdator.module_inquiry.function.viewmodel.EPCTopViewModel;

import dagger.Provides;

@dagger.Module
public class ModuleFragmentModule {
    @Provides
    ModuleAppBar provideYYCAppBar() {
        return new ModuleAppBar();
    }

    @Provides
    EPCBottomViewModel provideEPCBottomViewModel(BaseFragment fragment) {
        // The fragment comes from the FragmentComponent dependency through its getFragment().
        return new EPCBottomViewModel(fragment);
    }

    @Provides
    EPCTopViewModel provideEPCTopViewModel(BaseFragment fragment) {
        return new EPCTopViewModel(fragment);
    }
}
