/*
 * Backs one project row in the cash wash screen, holding the project's name, formatted price and
 * whether the price is editable, and links back to the parent CrashWashCarViewModel. Amount edits
 * are written into the item and make the parent recompute its total. Deleting rebuilds the
 * parent's project list without this item. The dispatch commands open DispatchWorkActivity for a
 * result, passing the project name.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.DispatchWorkActivity;
import com.obdator.autozierp.utils.RMB;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

import rx.Observable;

public class AdapterProjectItemVM extends AddActivityVM {
    public ObservableField<String> projectName = new ObservableField<>();
    public ObservableField<String> projectPrice = new ObservableField<>();
    public ObservableField<String> percent = new ObservableField<>();
    private PrejectListBean.Items mItem;
    public ObservableField<Boolean> isChangePrice = new ObservableField<>(true);
    public ObservableField<Integer> dispatchVisible = new ObservableField<>(View.VISIBLE);

    public ReplyCommand<String> afterTextChangedCommand = new ReplyCommand<>(s -> {
        // Empty text is ignored, so the item keeps its previous amount and the total is not
        // recomputed.
        if (TextUtils.isEmpty(s)) return;
        mItem.amount = s;
        this.crashWashCarViewModel.updateTotalMoney();
    });

    public ObservableField<Integer> showDel = new ObservableField<>(View.VISIBLE);
    public ReplyCommand delCommand = new ReplyCommand<>(() -> {
        // newData is a field reused across clicks, so it is cleared first to avoid carrying
        // entries from an earlier delete.
        this.newData.clear();
        // While the parent's btnText equals "修改" deletion is refused with a toast.
        if ("修改".equals(this.crashWashCarViewModel.btnText)) {
            ToastUtils.showToast("只有在修改状态才可以编辑！");
            return;
        }
        // Rows are matched by pkId, so every row sharing this item's pkId is dropped and the rest
        // go to setProjects in their original order.
        Observable.from(this.crashWashCarViewModel.items)
                .filter(item -> !item.getItem().pkId.equals(mItem.pkId))
                .subscribe(item -> this.newData.add(item.getItem()));
        this.crashWashCarViewModel.setProjects(this.newData);
    });
    private ArrayList<PrejectListBean.Items> newData = new ArrayList<>();
    public ReplyCommand dispatchWorkCommand = new ReplyCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("projectName", projectName.get());
        NavigateUtils.startActivityForResult(mActivity, DispatchWorkActivity.class, CrashWashCarActivity.CASH_SEND, bundle);
    });
    public ReplyCommand dispatchWorkCommand1 = new ReplyCommand<>(() -> {
        // Unlike dispatchWorkCommand, this one does nothing while btnText is "修改" or while the
        // parent's leftVisible is not VISIBLE.
        if ("修改".equals(this.crashWashCarViewModel.btnText)) return;
        if (this.crashWashCarViewModel.leftVisible.get() == View.VISIBLE) {
            Bundle bundle = new Bundle();
            bundle.putString("projectName", projectName.get());
            NavigateUtils.startActivityForResult(mActivity, DispatchWorkActivity.class, CrashWashCarActivity.CASH_SEND, bundle);
        }
    });
    private CrashWashCarViewModel crashWashCarViewModel;

    public AdapterProjectItemVM(CrashWashCarViewModel crashWashCarViewModel, PrejectListBean.Items item) {
        this.crashWashCarViewModel = crashWashCarViewModel;
        mItem = item;
        projectName.set(item.name);
        // item.amount must parse as a double; a null or non-numeric amount throws here.
        projectPrice.set(RMB.formatPrice(Double.parseDouble(item.amount)));
        // Price editing is allowed only when the parent permits price changes and its wash type is
        // 0; otherwise the flag is false.
        if (crashWashCarViewModel.isChangePrice())
            isChangePrice.set(crashWashCarViewModel.getWashType() == 0);
        else isChangePrice.set(false);
    }

    public PrejectListBean.Items getItem() {
        return mItem;
    }
}
