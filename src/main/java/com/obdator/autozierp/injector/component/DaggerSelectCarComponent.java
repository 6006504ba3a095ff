/*
 * Implements SelectCarComponent for two screens, SelectCarActivity and BuildCarActivity.
 * initialize builds one RequestApi provider from AppComponent and feeds it to two SelectCarModule
 * factories, each yielding its own memoized view model. A single memoized AppBar provider is
 * shared by both members injectors. Each inject overload just delegates to its injector. The
 * builder defaults the module and requires both an AppComponent and an ActivityComponent.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.module.SelectCarModule;
import com.obdator.autozierp.injector.module.SelectCarModule_ProvideViewModel1Factory;
import com.obdator.autozierp.injector.module.SelectCarModule_ProvideViewModelFactory;
import com.obdator.autozierp.injector.module.SelectCarModule_ProvidebarFactory;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.selectcar.BuildCarActivity;
import com.obdator.autozierp.moudle.selectcar.BuildCarActivity_MembersInjector;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity_MembersInjector;
import com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel;
import com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSelectCarComponent implements SelectCarComponent {

    /**
     * Shared by both view model factories. Each get() queries AppComponent anew and turns a null
     * result into a NullPointerException.
     */
    private Provider<RequestApi> getRequestApiProvider;

    private Provider<SelectCarViewModel> provideViewModelProvider;

    /**
     * One provider serves both injectors, so a SelectCarActivity and a BuildCarActivity injected
     * by the same component receive the identical AppBar object.
     */
    private Provider<AppBar> providebarProvider;

    private MembersInjector<SelectCarActivity> selectCarActivityMembersInjector;

    private Provider<BuildCarViewModel> provideViewModel1Provider;

    private MembersInjector<BuildCarActivity> buildCarActivityMembersInjector;

    private DaggerSelectCarComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    private void initialize(final Builder builder) {

        this.getRequestApiProvider = new Factory<RequestApi>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RequestApi get() {
                return Preconditions.checkNotNull(
                        appComponent.getRequestApi(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck makes the first get() create the SelectCarViewModel and later calls return
        // it. The module instance comes from the builder, which supplies a default if none was
        // set.
        this.provideViewModelProvider = DoubleCheck.provider(SelectCarModule_ProvideViewModelFactory.create(builder.selectCarModule, getRequestApiProvider));

        // Needs only the module, with no RequestApi. It is assigned before both injectors because
        // each of them captures it.
        this.providebarProvider = DoubleCheck.provider(SelectCarModule_ProvidebarFactory.create(builder.selectCarModule));

        this.selectCarActivityMembersInjector = SelectCarActivity_MembersInjector.create(provideViewModelProvider, providebarProvider);

        // A separate memoized provider: the build-car screen gets a BuildCarViewModel independent
        // of the select-car view model, though both read the same RequestApi provider.
        this.provideViewModel1Provider = DoubleCheck.provider(SelectCarModule_ProvideViewModel1Factory.create(builder.selectCarModule, getRequestApiProvider));

        // Must come after provideViewModel1Provider and providebarProvider are assigned, or it
        // would capture null providers.
        this.buildCarActivityMembersInjector = BuildCarActivity_MembersInjector.create(provideViewModel1Provider, providebarProvider);
    }

    @Override
    public void inject(SelectCarActivity selectCarActivity) {
        selectCarActivityMembersInjector.injectMembers(selectCarActivity);
    }

    @Override
    public void inject(BuildCarActivity buildCarActivity) {
        buildCarActivityMembersInjector.injectMembers(buildCarActivity);
    }

    public static final class Builder {
        private SelectCarModule selectCarModule;
        private AppComponent appComponent;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when appComponent or activityComponent was never set. The
         * setters already reject null arguments with a NullPointerException.
         */
        public SelectCarComponent build() {
            if (selectCarModule == null) {
                this.selectCarModule = new SelectCarModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectCarComponent(this);
        }

        public Builder selectCarModule(SelectCarModule selectCarModule) {
            this.selectCarModule = Preconditions.checkNotNull(selectCarModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
