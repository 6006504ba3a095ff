/*
 * Exposes the fragment held by FragmentModule so that ModuleFragmentComponent can pass it to view
 * models.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_inquiry.dagger2.module.FragmentModule;

import dagger.Component;

@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    BaseFragment getFragment();
}
