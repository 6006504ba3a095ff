/*
 * Row model for one recommender. It shows the name, plus the phone in parentheses when present,
 * and a click posts the item on the "recommender" messenger channel and closes the current
 * activity.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

public class PayCustomerItemVM {
    public ObservableField<String> itemContent = new ObservableField<>();
    public ObservableField<String> itemId = new ObservableField<>();

    private CompanyBean.Items item;

    public PayCustomerItemVM(CompanyBean.Items item) {
        this.item = item;
        // With name "A" and phone "123" this gives "A   (123)". With an empty or null phone it
        // gives "A" followed by three spaces.
        itemContent.set(item.name + "   " + (TextUtils.isEmpty(item.cellphone) ? "" : "(" + item.cellphone + ")"));
        itemId.set(item.pkId);
    }

    public ReplyCommand clickCommand = new ReplyCommand(() -> {
        Messenger.getDefault().send(item, "recommender");
        ActivityManager.getCurrentActivity().finish();
    });
}
