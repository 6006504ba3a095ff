/*
 * Implements HomeComponent by wiring a HomeViewModel into HomeActivity. The builder collects a
 * HomeModule, made by default if none is given, plus a required AppComponent and
 * ActivityComponent. The constructor then runs initialize. That method pulls RequestApi from
 * AppComponent and passes it to HomeModule's view model factory. It wraps the result in a
 * memoizing provider and hands that provider to HomeActivity's members injector, to which inject
 * delegates.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.module.HomeModule;
import com.obdator.autozierp.injector.module.HomeModule_ProvideViewModelFactory;
import com.obdator.autozierp.moudle.home.HomeActivity;
import com.obdator.autozierp.moudle.home.HomeActivity_MembersInjector;
import com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {
    /**
     * Not cached here: each get() asks AppComponent again, so any reuse of the RequestApi depends
     * on AppComponent.
     */
    private Provider<RequestApi> getRequestApiProvider;

    private Provider<HomeViewModel> provideViewModelProvider;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    private void initialize(final Builder builder) {

        // Captures the builder's appComponent when initialize runs, so later changes to the
        // builder do not affect this provider. A null from getRequestApi() raises a
        // NullPointerException with the message below instead of injecting null.
        this.getRequestApiProvider = new Factory<RequestApi>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RequestApi get() {
                return Preconditions.checkNotNull(
                        appComponent.getRequestApi(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck makes the view model a per-component singleton: the first get() calls the
        // module factory, and every later call returns that same instance, with locking for
        // concurrent first calls. Two HomeActivity objects injected from one DaggerHomeComponent
        // therefore share one HomeViewModel.
        this.provideViewModelProvider = DoubleCheck.provider(HomeModule_ProvideViewModelFactory.create(builder.homeModule, getRequestApiProvider));

        // Must follow the provider assignments, because the injector captures
        // provideViewModelProvider when it is created; reordering would hand it null.
        this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(provideViewModelProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
        homeActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private HomeModule homeModule;
        private AppComponent appComponent;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * A missing HomeModule is replaced with a new one, but missing components throw
         * IllegalStateException, so appComponent(...) and activityComponent(...) must both be
         * called before build().
         */
        public HomeComponent build() {
            if (homeModule == null) {
                this.homeModule = new HomeModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homeModule(HomeModule homeModule) {
            // Null arguments are rejected here with a NullPointerException, so the null checks in
            // build only catch setters that were never called.
            this.homeModule = Preconditions.checkNotNull(homeModule);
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
