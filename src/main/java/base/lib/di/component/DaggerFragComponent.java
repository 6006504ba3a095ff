/*
 * Implements FragComponent with a single provider taken from FragModule. That provider is not
 * wrapped in DoubleCheck, so each getFragMent call goes back to the module factory. The Builder
 * must receive a FragModule, or build throws IllegalStateException.
 */
package base.lib.di.component;

import android.support.v4.app.Fragment;

import base.lib.di.module.FragModule;
import base.lib.di.module.FragModule_GetFragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragComponent implements FragComponent {
  private Provider<Fragment> getFragmentProvider;

  private DaggerFragComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // No caching wrapper here, unlike the application-level component.
    this.getFragmentProvider = FragModule_GetFragmentFactory.create(builder.fragModule);
  }

  @Override
  public Fragment getFragMent() {  
    return getFragmentProvider.get();
  }

  public static final class Builder {
    private FragModule fragModule;

    private Builder() {  
    }

    public FragComponent build() {  
      if (fragModule == null) {
        throw new IllegalStateException(FragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragComponent(this);
    }

    public Builder fragModule(FragModule fragModule) {  
      this.fragModule = Preconditions.checkNotNull(fragModule);
      return this;
    }
  }
}
