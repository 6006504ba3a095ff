package com.obdator.module_yyc.module.workorder.adapter.listener;

/**
 * Told which entry of a pick list was chosen.
 */
public interface PurchaseDataSelectListener {
    void onDataSelect(int position, Object data);
}
