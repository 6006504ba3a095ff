/*
 * One bindable row of the service type or fuel level list. It holds the row's code, display name,
 * menu type and selection state for the item layout. Selected rows get the org text colour and the
 * others get text_normal. A click passes code, name and type to the current activity when that is
 * a CarRegisterActivity, and broadcasts code and name through Messenger under the token
 * "serviceType".
 */
package com.obdator.autozierp.moudle.car.register.viewmodel;

import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

public class ServiceItemViewModel {
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> service = new ObservableField<>("");
    public ObservableField<Integer> menuType = new ObservableField<>(0);
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Integer> textColor = new ObservableField<>(
            ActivityManager.getCurrentActivity().getResources().getColor(R.color.text_normal));
    public ReplyCommand itemClick;

    public ServiceItemViewModel(String code, String name, boolean selected, int type) {
        this.code.set(code);
        this.service.set(name);
        this.isSelected.set(selected);
        this.menuType.set(type);
        this.textColor.set(selected ? ActivityManager.getCurrentActivity().getResources().getColor(R.color.org) : ActivityManager.getCurrentActivity().getResources().getColor(R.color.text_normal));

        // The command reads the observable fields at click time, so a later set on code or service
        // changes what is sent.
        itemClick = new ReplyCommand<ResultBean>(() -> {
            if (ActivityManager.getCurrentActivity() instanceof CarRegisterActivity) {
                (((CarRegisterActivity) ActivityManager.getCurrentActivity()))
                        .setServiceType(this.code.get(), this.service.get(), this.menuType.get());
            }
            // Sent whatever the current activity is, so any receiver registered for "serviceType"
            // also gets the choice.
            Messenger.getDefault().send(new ResultBean(this.code.get(), this.service.get()), "serviceType");
        });
    }

    /**
     * A non-static inner class, so each ResultBean holds a reference to the row that created it;
     * receivers read code and name as public fields.
     */
    public class ResultBean {
        public String code;
        public String name;

        public ResultBean(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }
}
