package com.obdator.autozierp.moudle.purchase.model;

/**
 * A part in the purchase cart.
 */
public class PendingPurchaseBean {
    public String pkId;
    public String partName;
    public String purchaseNum;
    public String referencePrivce;
    public boolean isChecked;
}
