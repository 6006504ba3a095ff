/*
 * One pay type choice: its code, display name and whether it is the selected one.
 */
package com.elnelin.order.dialog;

public class PayTypeBean {
    public boolean isSelected;
    public String paymentTypeName;
    public String paymentType;
}
