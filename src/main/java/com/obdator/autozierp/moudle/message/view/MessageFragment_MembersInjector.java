package com.obdator.autozierp.moudle.message.view;

import com.obdator.autozierp.moudle.message.viewmodel.MessageFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageFragmentVM> mFragmentVMProvider;

  public MessageFragment_MembersInjector(Provider<MessageFragmentVM> mFragmentVMProvider) {
    this.mFragmentVMProvider = mFragmentVMProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessageFragmentVM> mFragmentVMProvider) {
    return new MessageFragment_MembersInjector(mFragmentVMProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFragmentVM = mFragmentVMProvider.get();
  }

  public static void injectMFragmentVM(MessageFragment instance, Provider<MessageFragmentVM> mFragmentVMProvider) {
    instance.mFragmentVM = mFragmentVMProvider.get();
  }
}
