/*
 * Dagger implementation of FragmentComponent: the Builder takes a required FragmentModule, and
 * getFragment() reads the fragment through that module's factory on each call.
 */
package com.obdator.module_inquiry.dagger2.component;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.module_inquiry.dagger2.module.FragmentModule;
import com.obdator.module_inquiry.dagger2.module.FragmentModule_GetFragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<BaseFragment> getFragmentProvider;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not cached; each get() goes back to the module, which holds one fragment.
    this.getFragmentProvider = FragmentModule_GetFragmentFactory.create(builder.fragmentModule);
  }

  @Override
  public BaseFragment getFragment() {
    return getFragmentProvider.get();
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {
    }

    public FragmentComponent build() {
      // Fails at build time when fragmentModule(...) was never called, instead of on the first
      // getFragment().
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected here with a NullPointerException, so only a missing call reaches the
      // check in build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
