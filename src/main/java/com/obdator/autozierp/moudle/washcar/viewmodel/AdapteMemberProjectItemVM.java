/*
 * Binds one project entry of a member card to a list row, showing its name and its used and
 * remaining counts, and lets the row be toggled. Toggling writes the new selection back into the
 * entry and sends that entry over Messenger with this class's simple name as the token, so a
 * listener elsewhere can react.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.databinding.ObservableField;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.annotation.Nullable;

public class AdapteMemberProjectItemVM {

    public MemberCardListBean.ItemsBean.MemberEntityDetailListBean memberEntityDetailListBean;

    public ReplyCommand selectCommand = new ReplyCommand<>(() -> {
        // restCount holds unusedNumber as text, so an entry with unusedNumber 0 reads "0" and
        // blocks selection with a toast, leaving both the row and the entry unchanged.
        if ("0".equals(this.restCount.get())) {
            ToastUtils.showToast("计次卡此项目已用完！");
            return;
        }
        this.projectSelect.set(!this.projectSelect.get());
        memberEntityDetailListBean.isSelect = this.projectSelect.get();
        Messenger.getDefault().send(memberEntityDetailListBean, AdapteMemberProjectItemVM.class.getSimpleName() );
    });

    public ObservableField<Boolean> projectSelect = new ObservableField<>(false);
    public ObservableField<String> projectName = new ObservableField<>("");
    public ObservableField<String> usedCount = new ObservableField<>("");
    public ObservableField<String> restCount = new ObservableField<>("0");

    public ObservableField<Boolean> checkVisible = new ObservableField<>(false);

    public AdapteMemberProjectItemVM(MemberCardListBean.ItemsBean.MemberEntityDetailListBean memberEntityDetailListBean,@Nullable boolean isSelected) {
        this.memberEntityDetailListBean = memberEntityDetailListBean;
        projectName.set(memberEntityDetailListBean.serviceName);
        usedCount.set(memberEntityDetailListBean.usedNumber + "");
        restCount.set(memberEntityDetailListBean.unusedNumber+"");

        projectSelect.set(memberEntityDetailListBean.isSelect);
        // checkVisible comes from the isSelected argument, while the entry's own isSelect drives
        // projectSelect.
        this.checkVisible.set(isSelected);
    }

}
