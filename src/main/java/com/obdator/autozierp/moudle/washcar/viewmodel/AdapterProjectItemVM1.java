/*
 * Backs a selectable project row whose price is shown through the rmb_text string resource of the
 * current activity. Tapping flips the selection, stores it on the item and sends the item over
 * Messenger with OrderProjectSelectVM's simple name as the token, so that receiver sees each
 * change.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM;
import com.obdator.autozierp.utils.RMB;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

public class AdapterProjectItemVM1 {
    public ObservableField<String> projectName = new ObservableField<>();
    public ObservableField<String> projectPrice = new ObservableField<>();
    private PrejectListBean.Items item;
    private int type;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ReplyCommand selectCommand = new ReplyCommand<>(() -> {
        selected.set(!selected.get());
        item.isSelect = selected.get();
        Messenger.getDefault().send(item, OrderProjectSelectVM.class.getSimpleName());

    });

    public AdapterProjectItemVM1(PrejectListBean.Items item) {
        this.item = item;
        projectName.set(item.name);
        // The price text is the amount, parsed as a double and formatted by RMB.formatPrice,
        // placed into rmb_text; a non-numeric amount throws.
        if(item.type==1)
            projectPrice.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text),RMB.formatPrice(Double.parseDouble(item.amount))));
        else projectPrice.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text),RMB.formatPrice(Double.parseDouble(item.amount))));
        selected.set(item.isSelect);
    }

    public PrejectListBean.Items getItem() {
        return item;
    }
}
