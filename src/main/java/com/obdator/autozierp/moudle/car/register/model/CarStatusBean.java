package com.obdator.autozierp.moudle.car.register.model;

/**
 * A dashboard warning light at check-in: its icon and whether it was lit.
 */
public class CarStatusBean {
    public int resId;
    public boolean isSelect;

    public CarStatusBean(int resId, boolean isSelect) {
        this.resId = resId;
        this.isSelect = isSelect;
    }
}
