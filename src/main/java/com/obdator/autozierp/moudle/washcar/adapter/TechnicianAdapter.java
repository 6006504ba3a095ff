/*
 * Binds a sectioned list of work-type headers and technicians, keeping selection and the lead flag
 * on the Technician objects themselves. Checkbox changes and lead taps change those objects and
 * call notifyDataSetChanged, so every row is rebound from the data.
 */
package com.obdator.autozierp.moudle.washcar.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.TechnicianSection;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;

import java.util.ArrayList;

/**
 * Technicians by work type. Tapping a row selects it; "主修" makes that technician the lead (and
 * selects him), at most one lead at a time.
 */
public class TechnicianAdapter extends BaseSectionQuickAdapter<TechnicianSection, BaseViewHolder> {

    public TechnicianAdapter(int layoutResId, int sectionHeadResId, ArrayList<TechnicianSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TechnicianSection item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicianSection item) {
        TechnicianBean.Technician technician = item.t;
        CheckBox checkBox = helper.getView(R.id.cb_item);
        // Clearing the listener first keeps setChecked from firing the listener of the technician
        // this recycled row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(technician.selected);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            technician.selected = isChecked;
            // Unselecting a technician also drops the lead flag, so this box can't leave a lead
            // unselected.
            if (!isChecked) technician.isImportantMan = false;
            notifyDataSetChanged();
        });
        helper.setText(R.id.tv_technician, technician.name)
                .setText(R.id.tv_major, technician.isImportantMan ? "主修" : "设为主修");
        helper.getView(R.id.layout_item).setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
        helper.getView(R.id.tv_major).setOnClickListener(v -> {
            // Header rows carry no technician and are skipped; clearing every flag first leaves
            // exactly one lead.
            for (TechnicianSection section : getData()) {
                if (!section.isHeader) section.t.isImportantMan = false;
            }
            technician.isImportantMan = true;
            technician.selected = true;
            notifyDataSetChanged();
        });
    }
}
