/*
 * Dagger implementation of ActivityComponent: the Builder takes a required ActivityModule, and
 * getActivity() reads the screen through that module's factory on each call.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.module_inquiry.dagger2.module.ActivityModule;
import com.obdator.module_inquiry.dagger2.module.ActivityModule_ProvideActivityFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<BaseActivity> provideActivityProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not cached: each get() calls provideActivity() again, which returns the same stored screen.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public BaseActivity getActivity() {
    return provideActivityProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {
    }

    public ActivityComponent build() {
      // A build() without activityModule(...) fails here, rather than at the first getActivity().
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null throws at once from checkNotNull, so build() only sees null when this setter was
      // never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
