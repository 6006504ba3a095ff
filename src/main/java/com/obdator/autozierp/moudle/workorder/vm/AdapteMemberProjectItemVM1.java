/*
 * Adapts a member card line, either a part entry or a service entry, into two bindable display
 * strings: a name and a count. Only the bean field that matches the constructor used is set, and
 * the other stays null.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;

import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;

public class AdapteMemberProjectItemVM1 {
public ObservableField<String> projectName = new ObservableField<>("");
public ObservableField<String> count = new ObservableField<>("");
  public MemberCardListBean.ItemsBean.MemberCardPartDetailListBean memberCardPartDetailListBean;
  public MemberCardListBean.ItemsBean.MemberEntityDetailListBean memberEntityDetailListBean;

/**
 * Part entries show partShowName, and the number is turned into text by string concatenation.
 */
public AdapteMemberProjectItemVM1(MemberCardListBean.ItemsBean.MemberCardPartDetailListBean memberCardPartDetailListBean) {
  this.memberCardPartDetailListBean = memberCardPartDetailListBean;
  projectName.set(memberCardPartDetailListBean.partShowName);
  count.set(memberCardPartDetailListBean.number+"");
  }

/**
 * Service entries show serviceName instead of a part name.
 */
public AdapteMemberProjectItemVM1(MemberCardListBean.ItemsBean.MemberEntityDetailListBean memberEntityDetailListBean) {
  this.memberEntityDetailListBean = memberEntityDetailListBean;
  projectName.set(memberEntityDetailListBean.serviceName);
  count.set(memberEntityDetailListBean.number+"");
  }
}
