/*
 * Wires three work-order fragments to their view models and an app bar within a single fragment
 * scope. A caller must set a FragmentComponent on the Builder, may set a YYCFragmentModule, then
 * calls build and passes fragments to the inject overloads. The BaseFragment from the outer
 * component feeds each view-model factory. Each view model and the app bar is created at most once
 * per component instance and is then shared by every fragment injected through that instance.
 */
package com.obdator.module_yyc.dagger2.component;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.dagger2.module.YYCFragmentModule;
import com.obdator.module_yyc.dagger2.module.YYCFragmentModule_ProvideWorkOrderListViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCFragmentModule_ProvideWorkProjectListViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCFragmentModule_ProvideWorkWorkSelectViewModelFactory;
import com.obdator.module_yyc.dagger2.module.YYCFragmentModule_ProvideYYCAppBarFactory;
import com.obdator.module_yyc.module.workorder.view.WorkOrderFragment;
import com.obdator.module_yyc.module.workorder.view.WorkOrderFragment_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.WorkProjectListFragment;
import com.obdator.module_yyc.module.workorder.view.WorkProjectListFragment_MembersInjector;
import com.obdator.module_yyc.module.workorder.view.WorkSelectFragment;
import com.obdator.module_yyc.module.workorder.view.WorkSelectFragment_MembersInjector;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderListViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectListViewModel;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkSelectViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerYYCFragmentComponent implements YYCFragmentComponent {

    /**
     * Not cached: each get asks the outer component again, so the fragment is fetched only when a
     * cached provider below first builds its value.
     */
    private Provider<BaseFragment> getFragMentProvider;
    private Provider<WorkOrderListViewModel> provideWorkOrderListViewModelProvider;
    private MembersInjector<WorkOrderFragment> workOrderFragmentMembersInjector;
    private Provider<WorkProjectListViewModel> provideWorkProjectListViewModelProvider;
    private MembersInjector<WorkProjectListFragment> workProjectListFragmentMembersInjector;
    private Provider<YYCAppBar> provideYYCAppBarProvider;
    private Provider<WorkSelectViewModel> provideWorkWorkSelectViewModelProvider;
    private MembersInjector<WorkSelectFragment> workSelectFragmentMembersInjector;

    /**
     * All providers and injectors are fixed here once, so the graph of a built component never
     * changes.
     */
    private DaggerYYCFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned first because every view-model factory below captures this field's value, and
        // each injector captures the view-model providers; moving a line above its dependency
        // would pass a still-null field into a factory.
        this.getFragMentProvider =
                new Factory<BaseFragment>() {
                    // Copied out of the builder when the provider is created, so later changes to
                    // the builder do not reach this component.
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public BaseFragment get() {
                        // A null fragment from the outer component fails here with a
                        // NullPointerException carrying this message, at first use rather than at
                        // build.
                        return Preconditions.checkNotNull(
                                fragmentComponent.getFragMent(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck keeps the first view model produced, so repeated injections through this
        // component receive the same WorkOrderListViewModel.
        this.provideWorkOrderListViewModelProvider =
                DoubleCheck.provider(
                        YYCFragmentModule_ProvideWorkOrderListViewModelFactory.create(
                                builder.yYCFragmentModule, getFragMentProvider));

        this.workOrderFragmentMembersInjector =
                WorkOrderFragment_MembersInjector.create(provideWorkOrderListViewModelProvider);

        this.provideWorkProjectListViewModelProvider =
                DoubleCheck.provider(
                        YYCFragmentModule_ProvideWorkProjectListViewModelFactory.create(
                                builder.yYCFragmentModule, getFragMentProvider));

        this.workProjectListFragmentMembersInjector =
                WorkProjectListFragment_MembersInjector.create(provideWorkProjectListViewModelProvider);

        // The app bar needs no fragment; it is cached as well and is injected only into
        // WorkSelectFragment.
        this.provideYYCAppBarProvider =
                DoubleCheck.provider(
                        YYCFragmentModule_ProvideYYCAppBarFactory.create(builder.yYCFragmentModule));

        this.provideWorkWorkSelectViewModelProvider =
                DoubleCheck.provider(
                        YYCFragmentModule_ProvideWorkWorkSelectViewModelFactory.create(
                                builder.yYCFragmentModule, getFragMentProvider));

        // The app bar provider goes first and the view-model provider second, matching the
        // parameter order of the injector's create method.
        this.workSelectFragmentMembersInjector =
                WorkSelectFragment_MembersInjector.create(
                        provideYYCAppBarProvider, provideWorkWorkSelectViewModelProvider);
    }

    @Override
    public void inject(WorkOrderFragment fragment) {
        workOrderFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WorkProjectListFragment fragment) {
        workProjectListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WorkSelectFragment fragment) {
        workSelectFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private YYCFragmentModule yYCFragmentModule;
        private FragmentComponent fragmentComponent;

        private Builder() {
        }

        /**
         * The module is optional and falls back to a fresh default instance, but the outer
         * component is required; without it build throws IllegalStateException naming
         * FragmentComponent.
         */
        public YYCFragmentComponent build() {
            if (yYCFragmentModule == null) {
                this.yYCFragmentModule = new YYCFragmentModule();
            }
            if (fragmentComponent == null) {
                throw new IllegalStateException(FragmentComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerYYCFragmentComponent(this);
        }

        public Builder yYCFragmentModule(YYCFragmentModule yYCFragmentModule) {
            // Null is rejected at once with a NullPointerException, so the default module in build
            // applies only when this setter was never called.
            this.yYCFragmentModule = Preconditions.checkNotNull(yYCFragmentModule);
            return this;
        }

        public Builder fragmentComponent(FragmentComponent fragmentComponent) {
            this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
            return this;
        }
    }
}
