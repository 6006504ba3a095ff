/*
 * Implements LoginComponent by giving LoginActivity a LoginViewModel that LoginModule makes from
 * the RequestApi exposed by AppComponent. The builder defaults the module, and unlike the home and
 * select-car builders, it requires only an AppComponent. The constructor links the providers in
 * initialize, and inject hands the activity to the resulting members injector.
 */
package com.obdator.autozierp.injector.component;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.injector.module.LoginModule;
import com.obdator.autozierp.injector.module.LoginModule_ProvideViewModelFactory;
import com.obdator.autozierp.moudle.login.LoginActivity;
import com.obdator.autozierp.moudle.login.LoginActivity_MembersInjector;
import com.obdator.autozierp.moudle.login.viewmodel.LoginViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {


    /**
     * Looks up the RequestApi afresh on each get(). The anonymous factory keeps the AppComponent
     * reference taken from the builder during initialize and turns a null result into a
     * NullPointerException.
     */
    private Provider<RequestApi> getRequestApiProvider;

    private Provider<LoginViewModel> provideViewModelProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private DaggerLoginComponent(Builder builder) {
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

        // Memoized: the first request builds the LoginViewModel, and later injections through this
        // component instance reuse it.
        this.provideViewModelProvider = DoubleCheck.provider(LoginModule_ProvideViewModelFactory.create(builder.loginModule, getRequestApiProvider));

        // Created after the provider it captures; swapping these two assignments would pass a null
        // provider to the injector.
        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(provideViewModelProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private LoginModule loginModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public LoginComponent build() {
            // Fills in a default LoginModule. An unset appComponent fails with an
            // IllegalStateException whose message starts with AppComponent's canonical class name.
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
