package com.obdator.module_yyc.module.workorder.adapter.listener;

/**
 * Told when a row changed its amount, so the order totals can be worked out again.
 */
public interface OnRefreshListener {
    void refreshPrice(int position);
}
