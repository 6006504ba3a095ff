/*
 * Shows technicians as a sectioned list, with one header row per section and a checkbox row per
 * technician, and tracks which ones are ticked by user id. The ticked ids live in the adapter, not
 * in the rows, so a ticked state survives row recycling and is restored each time a row is bound.
 */
package com.obdator.module_yyc.module.dispatch.adapter;

import android.widget.CheckBox;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianBean;
import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TechnicianAdapter extends BaseSectionQuickAdapter<TechnicianSection, BaseViewHolder> {
    /**
     * Ids of ticked technicians; because it is a set, entries sharing a userId tick and untick
     * together.
     */
    private HashSet<String> containIds = new HashSet<>();
    private final ArrayList<TechnicianBean.Technician> containBeans =new ArrayList<>();

    public TechnicianAdapter(List<TechnicianSection> data) {
        super(R.layout.yyc_adapter_technician_item, R.layout.yyc_adapter_technician_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TechnicianSection item) {
        helper.setText(R.id.tv_header,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicianSection item) {
        CheckBox checkBox = helper.getView(R.id.cb_item);
        // Tapping anywhere in the row flips the checkbox, which then fires the listener below.
        helper.getView(R.id.layout_item).setOnClickListener(v-> checkBox.setChecked(!checkBox.isChecked()));
        // The listener is replaced before setChecked below, so a recycled checkbox no longer
        // updates the item it showed before.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.t.selected =isChecked;
            if (isChecked) {
                containIds.add(item.t.userId);
            } else {
                containIds.remove(item.t.userId);
            }
        });
        checkBox.setChecked(containIds.contains(item.t.userId));
        // setChecked calls the listener only when the state changes, so the flag is synced here
        // too for rows whose box was already right.
        item.t.selected =containIds.contains(item.t.userId);
        helper.setText(R.id.tv_name,item.t.userName);
    }
}
