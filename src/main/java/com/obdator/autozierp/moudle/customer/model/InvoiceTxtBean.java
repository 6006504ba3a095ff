package com.obdator.autozierp.moudle.customer.model;

/**
 * An invoice type: its name in the list and the code sent to the server ("0" none, "1" ordinary,
 * "2" special).
 */
public class InvoiceTxtBean implements TxtListBean {
    private final String name;
    private final String code;

    public InvoiceTxtBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getTxt() {
        return name;
    }
}
