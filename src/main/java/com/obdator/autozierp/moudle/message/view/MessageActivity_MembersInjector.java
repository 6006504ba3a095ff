package com.obdator.autozierp.moudle.message.view;

import android.support.v4.app.Fragment;

import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.message.viewmodel.MessageVM;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageVM> messageVMProvider;

  private final Provider<ArrayList<String>> mTitlesProvider;

  private final Provider<ArrayList<Fragment>> mFragmentsProvider;

  private final Provider<FragmentPagerAdapter> mAdapterProvider;

  public MessageActivity_MembersInjector(
      Provider<MessageVM> messageVMProvider, 
      Provider<ArrayList<String>> mTitlesProvider, 
      Provider<ArrayList<Fragment>> mFragmentsProvider, 
      Provider<FragmentPagerAdapter> mAdapterProvider) {
    this.messageVMProvider = messageVMProvider;
    this.mTitlesProvider = mTitlesProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessageVM> messageVMProvider, 
      Provider<ArrayList<String>> mTitlesProvider, 
      Provider<ArrayList<Fragment>> mFragmentsProvider, 
      Provider<FragmentPagerAdapter> mAdapterProvider) {
    return new MessageActivity_MembersInjector(messageVMProvider, mTitlesProvider, mFragmentsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageVM = messageVMProvider.get();
    instance.mTitles = mTitlesProvider.get();
    instance.mFragments = mFragmentsProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMessageVM(MessageActivity instance, Provider<MessageVM> messageVMProvider) {
    instance.messageVM = messageVMProvider.get();
  }

  public static void injectMTitles(MessageActivity instance, Provider<ArrayList<String>> mTitlesProvider) {
    instance.mTitles = mTitlesProvider.get();
  }

  public static void injectMFragments(MessageActivity instance, Provider<ArrayList<Fragment>> mFragmentsProvider) {
    instance.mFragments = mFragmentsProvider.get();
  }

  public static void injectMAdapter(MessageActivity instance, Provider<FragmentPagerAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
