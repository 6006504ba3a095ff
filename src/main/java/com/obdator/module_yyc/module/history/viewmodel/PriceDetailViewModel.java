/*
 * Holds the three formatted subtotals and the close command for the price popup;
 * HistoryDetailViewModel fills them when it first builds that popup.
 */
package com.obdator.module_yyc.module.history.viewmodel;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

public class PriceDetailViewModel {
    // 服务项目小计
    public ObservableField<String> serviceSubtotal = new ObservableField<>("");
    // 配件材料小计
    public ObservableField<String> partinfoSubtotal = new ObservableField<>("");
    // 附加项目小计
    public ObservableField<String> additionCost = new ObservableField<>("");

    /**
     * A no-op by default; HistoryDetailViewModel swaps in a command that dismisses its popup
     * before binding this model.
     */
    public ReplyCommand hideDetailCommand = new ReplyCommand(() -> {

    });
}
