package com.obdator.autozierp.moudle.purchase.listener;

/**
 * A picker dialog hands its choice to the host: the position in its list and the chosen item.
 */
public interface PurchaseDataSelectListener {
    void onDataSelect(int position, Object data);
}
