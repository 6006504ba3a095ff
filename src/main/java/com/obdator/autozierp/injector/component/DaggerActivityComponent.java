/*
 * Dagger component implementation that hands out the AppCompatActivity held by an ActivityModule.
 * The builder must receive that module before build(). getActivity() goes through a factory that
 * calls the module on every request, and the module returns the same stored activity each time.
 */
package com.obdator.autozierp.injector.component;

import android.support.v7.app.AppCompatActivity;

import com.obdator.autozierp.injector.module.ActivityModule;
import com.obdator.autozierp.injector.module.ActivityModule_ProvideActivityFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() calls ActivityModule.provideActivity() again instead
   * of caching a result.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public AppCompatActivity getActivity() {
    return provideActivityProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {
    }

    public ActivityComponent build() {
      // There is no default module here, unlike DaggerAppComponent. The activity can only come
      // from the caller, so a missing module fails at build() with IllegalStateException, and
      // activityModule(null) already throws NullPointerException.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
