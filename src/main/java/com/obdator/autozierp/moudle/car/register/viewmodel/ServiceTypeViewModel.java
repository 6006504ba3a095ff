/*
 * Supplies the fixed option rows for the selection list: six fuel gauge levels when type is 1,
 * otherwise six service categories. The current value passed in decides which row starts selected.
 */
package com.obdator.autozierp.moudle.car.register.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;

import me.tatarka.bindingcollectionadapter.ItemView;

public class ServiceTypeViewModel {
    /**
     * Adding to this observable list updates the bound list view; each row is bound to
     * item_car_service through its viewModel variable.
     */
    public ObservableList<ServiceItemViewModel> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.viewModel, R.layout.item_car_service);

    /**
     * Rows are appended, not replaced, so calling this twice gives twelve rows. service must not
     * be null, because equals is called on it. Fuel rows use the same text for code and name.
     * Service rows match on the two-letter code, so "BY" selects the second row.
     */
    public void addServiceTypes(String service, int type) {
        if (type == 1) {
            items.add(new ServiceItemViewModel("空", "空", service.equals("空"), 1));
            items.add(new ServiceItemViewModel("少于1/4", "少于1/4", service.equals("少于1/4"), 1));
            items.add(new ServiceItemViewModel("1/4", "1/4", service.equals("1/4"), 1));
            items.add(new ServiceItemViewModel("1/2", "1/2", service.equals("1/2"), 1));
            items.add(new ServiceItemViewModel("3/4", "3/4", service.equals("3/4"), 1));
            items.add(new ServiceItemViewModel("满", "满", service.equals("满"), 1));
        } else {
            items.add(new ServiceItemViewModel("WX", "机修", service.equals("WX"), 0));
            items.add(new ServiceItemViewModel("BY", "保养", service.equals("BY"), 0));
            items.add(new ServiceItemViewModel("MR", "美容", service.equals("MR"), 0));
            items.add(new ServiceItemViewModel("BP", "钣喷", service.equals("BP"), 0));
            items.add(new ServiceItemViewModel("LT", "轮胎", service.equals("LT"), 0));
            items.add(new ServiceItemViewModel("QT", "其他", service.equals("QT"), 0));
        }
    }
}
