/*
 * Binds one member card service entry as a selectable row with a name, a discount and a check
 * state. A tap flips the check state, writes it back into the entry, and broadcasts the entry to
 * receivers registered under this class's simple name.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;

import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

public class AdapteMemberProjectItemVM2 {
public ObservableField<Boolean> projectSelect = new ObservableField<>(false);
public ObservableField<String> projectName = new ObservableField<>("");
public ObservableField<String> disCount = new ObservableField<>("0");
  public MemberCardListBean.ItemsBean.MemberEntityDetailListBean memberEntityDetailListBean;

public AdapteMemberProjectItemVM2(MemberCardListBean.ItemsBean.MemberEntityDetailListBean memberEntityDetailListBean) {
  this.memberEntityDetailListBean = memberEntityDetailListBean;
  projectName.set(memberEntityDetailListBean.serviceName);
  projectSelect.set(memberEntityDetailListBean.isSelect);
  disCount.set(memberEntityDetailListBean.discount);
  }

/**
 * The bean is updated before the message is sent, so receivers read the new isSelect value rather
 * than the old one.
 */
public ReplyCommand selectCommand = new ReplyCommand(()->{
  projectSelect.set(!projectSelect.get());
  memberEntityDetailListBean.isSelect = projectSelect.get();
  Messenger.getDefault().send(memberEntityDetailListBean , AdapteMemberProjectItemVM2.class.getSimpleName());
  });
}
