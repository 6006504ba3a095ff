/*
 * Sets the two injected fields of a PersonAttenceActivity, mAppbar and attenceVM, from the
 * providers given to the constructor or to create. injectMembers throws NullPointerException for a
 * null instance, then sets the app bar before the view model. The static helpers each assign one
 * field. Every call takes a new get() from its provider, so reuse of an instance is up to that
 * provider.
 */
package com.obdator.autozierp.moudle.attence;

import com.obdator.autozierp.moudle.attence.vm.PersonAttenceVM;
import com.obdator.autozierp.moudle.base.AppBar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonAttenceActivity_MembersInjector implements MembersInjector<PersonAttenceActivity> {
  private final Provider<AppBar> mAppbarProvider;

  private final Provider<PersonAttenceVM> attenceVMProvider;

  public PersonAttenceActivity_MembersInjector(
      Provider<AppBar> mAppbarProvider, Provider<PersonAttenceVM> attenceVMProvider) {
    this.mAppbarProvider = mAppbarProvider;
    this.attenceVMProvider = attenceVMProvider;
  }

  public static MembersInjector<PersonAttenceActivity> create(
      Provider<AppBar> mAppbarProvider, Provider<PersonAttenceVM> attenceVMProvider) {
    return new PersonAttenceActivity_MembersInjector(mAppbarProvider, attenceVMProvider);
  }

  @Override
  public void injectMembers(PersonAttenceActivity instance) {
    // This guard runs before any provider is asked for a value, so a null target leaves every
    // provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMAppbar(instance, mAppbarProvider);
    injectAttenceVM(instance, attenceVMProvider);
  }

  public static void injectMAppbar(PersonAttenceActivity instance, Provider<AppBar> mAppbarProvider) {
    instance.mAppbar = mAppbarProvider.get();
  }

  public static void injectAttenceVM(
      PersonAttenceActivity instance, Provider<PersonAttenceVM> attenceVMProvider) {
    instance.attenceVM = attenceVMProvider.get();
  }
}
