/*
 * Wraps one CompanyBean.Items for a list row and exposes its name and pkId for binding. On click
 * it posts the raw item through Messenger and then finishes the current activity; the message key
 * depends on from.
 */
package com.obdator.autozierp.moudle.selectcompany.viewmodel;

import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

public class CompanyItemViewModel {
    public ObservableField<String> itemContent = new ObservableField<>();
    public ObservableField<String> itemId = new ObservableField<>();
    private CompanyBean.Items item;
    private int from;
    public ReplyCommand clickCommand = new ReplyCommand<>(() -> {
        // A from value of 0 sends under the key company; any other value sends under insurer.
        Messenger.getDefault().send(item, from == 0 ? "company" : "insurer");
        ActivityManager.getCurrentActivity().finish();
    });

    public CompanyItemViewModel(CompanyBean.Items items, int from) {
        item = items;
        itemContent.set(items.name);
        itemId.set(items.pkId);
        this.from = from;
    }
}
