/*
 * Holds one year or capacity label as an observable name for a filter-panel row.
 */
package com.obdator.autozierp.moudle.car.carmodel.viewmodel;

import android.databinding.ObservableField;

public class CarModelYearViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public CarModelYearViewModel(String str) {
        name.set(str);
    }
}
