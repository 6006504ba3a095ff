/*
 * Lists service staff by name and copies each person's isSelect flag onto the row layout's
 * selected state, so its selector resources show who is chosen.
 */
package com.obdator.autozierp.moudle.appointment.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceProjectAdapter extends BaseQuickAdapter<ServicePerson, BaseViewHolder> {

    public ServiceProjectAdapter(@Nullable List<ServicePerson> data) {
        super(R.layout.adapter_appointment_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicePerson item) {
        helper.getView(R.id.layout_service).setSelected(item.isSelect);
        helper.setText(R.id.tv_name, item.name);
    }
}
