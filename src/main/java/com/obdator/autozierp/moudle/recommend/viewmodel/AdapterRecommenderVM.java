/*
 * Holds the bound text, id and click command for one recommender row built from a
 * CompanyBean.Items. A click sends the item under the "recommender" token and closes the current
 * activity.
 */
package com.obdator.autozierp.moudle.recommend.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 描述：推荐人列表的adapterViewModel
 */
public class AdapterRecommenderVM {
    public ObservableField<String> itemContent = new ObservableField<>();
    public ObservableField<String> itemId = new ObservableField<>();
    public ReplyCommand clickCommand;
    private CompanyBean.Items item;

    public AdapterRecommenderVM(CompanyBean.Items item) {
        clickCommand = new ReplyCommand(() -> {
            Messenger.getDefault().send(item, "recommender");
            ActivityManager.getCurrentActivity().finish();
        });
        this.item = item;
        // Name, three spaces, then the phone in parentheses when present: name "A" with phone
        // "123" gives "A   (123)", and an empty phone leaves "A   ".
        itemContent.set(String.format("%s   %s", item.name, TextUtils.isEmpty(item.cellphone) ? "" : "(" + item.cellphone + ")"));
        itemId.set(item.pkId);
    }
}
