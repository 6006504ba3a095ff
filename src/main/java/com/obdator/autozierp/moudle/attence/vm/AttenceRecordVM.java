/*
 * Holds the state for an attendance-record screen: observable header strings, plus an observable
 * list of AdapterRecordItem rows that a binding collection adapter renders as a list.
 */
package com.obdator.autozierp.moudle.attence.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.RequestApi;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.ItemView;

public class AttenceRecordVM {

    private final RequestApi requestApi;
    public ObservableField<String> customerName = new ObservableField<>();
    public ObservableField<String> customerCategoryName = new ObservableField<>();
    public ObservableField<String> currentDay = new ObservableField<>();
    /**
     * ObservableArrayList notifies its listeners on each add or remove, so changes here reach the
     * bound list view.
     */
    public ObservableList<AdapterRecordItem> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from adapter_record_item and receives its AdapterRecordItem through the
     * adapterVM binding variable.
     */
    public ItemView itemView = ItemView.of(BR.adapterVM, R.layout.adapter_record_item);
    public ReplyCommand selectDayCommand=new ReplyCommand(() -> {

    });

    public AttenceRecordVM(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
