/*
 * Holds one technician's row in the commission split screen: the name, the share text, whether the
 * row has focus and whether it is the main technician. Text changes made while the row has focus
 * are reported to AllocationViewModel so it can adjust the other row. Toggling main passes the
 * technician's pkId so the parent can mark that technician as main.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.kelin.mvvmlight.command.ReplyCommand;

public class AllocationItemVM {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> percent = new ObservableField<>("");
    public ObservableField<Boolean> isFocus = new ObservableField<>(true);
    public ObservableField<Boolean> isSelectMain = new ObservableField<>(false);
    private AllocationViewModel allocationViewModel;
    private TechnicianBean.Technician technician;

    public ReplyCommand<Boolean> onFocusCommand = new ReplyCommand<>(isFocus -> {
        this.isFocus.set(isFocus);
        // normalizes the typed number once the field loses focus; an empty field is left as is
        if (!isFocus && !TextUtils.isEmpty(percent.get())) {
            try {
                percent.set(String.valueOf(Integer.parseInt(percent.get())));
            } catch (NumberFormatException ignored) {
                // text that is not a valid int is left as typed
            }
        }
    });

    public ReplyCommand<String> afterTextChangeCommand = new ReplyCommand<>(s -> {
        // Only focused rows report. When the parent clears the other row's focus and then rewrites
        // its percent, that change does not echo back.
        if (isFocus.get()) {
            allocationViewModel.notifyData(name.get(), percent.get());
        }
    });

    public ReplyCommand toggleMainManCommand = new ReplyCommand(() -> {

        allocationViewModel.notifyOtherItem(technician.pkId);


    });

    public AllocationItemVM(AllocationViewModel allocationViewModel, TechnicianBean.Technician technician) {
        this.allocationViewModel = allocationViewModel;
        this.technician = technician;
        name.set(technician.name);
        percent.set(technician.percent);
        isSelectMain.set(technician.isImportantMan);
    }

    public TechnicianBean.Technician getTechnician() {
        return technician;
    }
}
