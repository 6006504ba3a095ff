package com.obdator.autozierp.moudle.customer.model;

/**
 * A car of the customer opening a member card; checked cars are bound to the card.
 */
public class CarInfoByIdCustomerBean {
    public String idCar;
    public String carNo;
    public String carModel;
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
