/*
 * Fills a MessageNotifyActivity's mNotifyVM and mAppBar fields from two providers. injectMembers
 * sets both fields, while injectMNotifyVM and injectMAppBar each set a single field. create is a
 * static factory that does the same as the constructor.
 */
package com.obdator.autozierp.moudle.message.view;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.message.viewmodel.NotifyVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotifyActivity_MembersInjector
    implements MembersInjector<MessageNotifyActivity> {
  private final Provider<NotifyVM> mNotifyVMProvider;

  private final Provider<AppBar> mAppBarProvider;

  public MessageNotifyActivity_MembersInjector(
      Provider<NotifyVM> mNotifyVMProvider, Provider<AppBar> mAppBarProvider) {
    this.mNotifyVMProvider = mNotifyVMProvider;
    this.mAppBarProvider = mAppBarProvider;
  }

  public static MembersInjector<MessageNotifyActivity> create(
      Provider<NotifyVM> mNotifyVMProvider, Provider<AppBar> mAppBarProvider) {
    return new MessageNotifyActivity_MembersInjector(mNotifyVMProvider, mAppBarProvider);
  }

  @Override
  public void injectMembers(MessageNotifyActivity instance) {
    // Rejects a null target before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from both providers. Whether that value is a new instance depends on
    // the provider.
    instance.mNotifyVM = mNotifyVMProvider.get();
    instance.mAppBar = mAppBarProvider.get();
  }

  /**
   * Sets only mNotifyVM and leaves mAppBar as it was.
   */
  public static void injectMNotifyVM(
      MessageNotifyActivity instance, Provider<NotifyVM> mNotifyVMProvider) {
    instance.mNotifyVM = mNotifyVMProvider.get();
  }

  public static void injectMAppBar(
      MessageNotifyActivity instance, Provider<AppBar> mAppBarProvider) {
    instance.mAppBar = mAppBarProvider.get();
  }
}
