package com.obdator.autozierp.moudle.check.model;

import java.io.Serializable;

/**
 * A warehouse a stocktaking can be made in.
 */
public class StoreBean implements Serializable {
    private String pkId;
    private String name;

    public String getPkId() {
        return pkId;
    }

    public String getName() {
        return name;
    }
}
