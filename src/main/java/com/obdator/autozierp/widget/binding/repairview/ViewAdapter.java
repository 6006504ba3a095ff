/*
 * Binds the text_count attribute of a RepairItemView to setCount, so a bound 0 hides the badge and
 * any other value shows it.
 */
package com.obdator.autozierp.widget.binding.repairview;

import android.databinding.BindingAdapter;

import com.obdator.autozierp.widget.RepairItemView;

public class ViewAdapter {
    @BindingAdapter(value = {"text_count"}, requireAll = false)
    public static void setCount(RepairItemView repairItemView, int count) {
        repairItemView.setCount(count);
    }
}
