package com.obdator.autozierp.moudle.washcar.bean;

/**
 * A coupon or member card that can pay a quick wash. Picking one clears the picks of another type
 * and those of the same status.
 */
public interface FastWashCheckedBean {
    boolean isSelect();

    void setSelect(boolean select);

    /**
     * 1 coupon, 2 member card.
     */
    int getType();

    int getStatus();
}
