/*
 * Holds three observable strings that one record row binds to: its text, tip and status.
 */
package com.obdator.autozierp.moudle.attence.vm;

import android.databinding.ObservableField;

public class AdapterRecordItem {
    public ObservableField<String> itemText = new ObservableField<>();
    public ObservableField<String> itemTip = new ObservableField<>();
    public ObservableField<String> itemStatus = new ObservableField<>();
}
