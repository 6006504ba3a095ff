/*
 * Wraps one CarModelBean.CarModel for a list row, exposing its name, a toggleable selection flag
 * and two color values for data binding.
 */
package com.obdator.autozierp.moudle.car.carmodel.viewmodel;

import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.carmodel.model.CarModelBean;

public class CarModelBeanViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    /**
     * Both colors are resolved through ActivityManager.getCurrentActivity() when the object is
     * built, so an activity must be current at construction time.
     */
    public ObservableField<Integer> blue =
            new ObservableField<>(ActivityManager.getCurrentActivity().getResources().getColor(R.color.blue));
    public ObservableField<Integer> normal =
            new ObservableField<>(ActivityManager.getCurrentActivity().getResources().getColor(R.color.text_normal));
    public CarModelBean.CarModel mBean;
    public CarModelBeanViewModel(CarModelBean.CarModel bean) {
        this.mBean = bean;
        // name is copied once from the bean; later changes to mBean.name do not update it.
        name.set(mBean.name);
    }
}
