/*
 * Runs the screen that splits a project's commission among the technicians passed in the datas
 * extra. The constructor gives each an even integer share and wraps it in an AllocationItemVM.
 * With two rows, editing one sets the other to the rest of 100 through notifyData, and
 * notifyOtherItem keeps a single main technician. nextCommand checks the shares and, if they total
 * exactly 100, returns them with the project name as the activity result and finishes.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.flyco.dialog.widget.NormalDialog;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.Observable;

public class AllocationViewModel {
    public ObservableList<AllocationItemVM> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.adapterVM, R.layout.adapter_allocation_item);
    public ReplyCommand nextCommand = new ReplyCommand<>(() -> {
        ArrayList<TechnicianBean.Technician> list = new ArrayList<>();
        Observable.from(items).subscribe(allocationItemVM -> {
            TechnicianBean.Technician technician = allocationItemVM.getTechnician();
            // An empty share is stored as "0" on the technician itself, so the returned
            // technicians carry the values from the rows.
            technician.percent = TextUtils.isEmpty(allocationItemVM.percent.get()) ? "0" : allocationItemVM.percent.get();
            list.add(technician);
        });
        int mypercent = 0;
        for (TechnicianBean.Technician technician : list) {
            try {
                int percent = Integer.parseInt(technician.percent);
                // Each share must be an int from 0 to 100; the first bad one shows a toast and
                // stops without a result.
                if (percent > 100 || percent < 0) {
                    ToastUtils.showToast("百分比设置有误！");
                    return;
                }
                mypercent += percent;
            } catch (Exception e) {
                // an unparsable value is rejected like an out-of-range share
                ToastUtils.showToast("百分比设置有误！");
                return;
            }

        }
        // For example, shares of 60 and 30 sum to 90, so a one-button dialog asks for a check and
        // the screen stays open.
        if (mypercent != 100) {
            NormalDialog dialog = new NormalDialog(ActivityManager.getCurrentActivity());
            dialog.content("派工比例提成之和不是100%，请核对")
                    .btnNum(1)
                    .btnText("确认")
                    .show();
            dialog.setOnBtnClickL(() -> dialog.dismiss());
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("projectName", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("projectName"));
        intent.putExtra("datas", list);
        ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
        ActivityManager.getCurrentActivity().finish();
    });

    public AllocationViewModel() {
        ArrayList<TechnicianBean.Technician> datas = (ArrayList<TechnicianBean.Technician>) ActivityManager.getCurrentActivity().getIntent().getExtras().getSerializable("datas");
        int size = datas.size();
        int percent = 0;
        // Only sizes 1 to 5 get a default share; any other count leaves every share at 0.
        if (size == 1) percent = 100;
        if (size == 2) percent = 50;
        if (size == 3) percent = 33;
        if (size == 4) percent = 25;
        if (size == 5) percent = 20;
        for (TechnicianBean.Technician data : datas) {
            data.percent = percent + "";
            items.add(new AllocationItemVM(this, data));
        }

        // Three shares of 33 sum to 99, so the last row gets 34 to make 100.
        if (size == 3) {
            items.get(size - 1).percent.set("34");
            items.get(size - 1).getTechnician().percent = "34";
        }
        if (items.size() == 2) {
            items.get(0).isFocus.set(true);
            items.get(1).isFocus.set(false);
        }
    }


    public void notifyData(String name, String percent) {
        // Only a two-row split is kept in balance; with more rows, an edit does not change the
        // others.
        if (items.size() == 2)
            Observable.from(items).filter(item -> !item.name.get().equals(name)).subscribe(item -> {
                int percent1 = 0;
                try {
                    // Unparsable input counts as 0, so clearing the field sets the other row to
                    // 100; typing 70 sets it to 30.
                    percent1 = Integer.parseInt(percent);

                } catch (Exception e) {
                }
                item.isFocus.set(false);
                item.percent.set(String.valueOf(Integer.parseInt("100") - percent1));
            });
    }

    public void notifyOtherItem(String pkId) {
        // A single row is never marked. Otherwise each row's isImportantMan and isSelectMain
        // become true only where its pkId matches.
        if (items.size() >= 2) {
            for (AllocationItemVM item : items) {
                item.getTechnician().isImportantMan = item.getTechnician().pkId.equals(pkId);
                item.isSelectMain.set(item.getTechnician().pkId.equals(pkId));
            }
        }
    }
}
