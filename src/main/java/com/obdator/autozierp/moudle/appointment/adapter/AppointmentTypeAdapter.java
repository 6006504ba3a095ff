/*
 * Lists a fixed set of eight appointment source channels. Each entry is built from the same label
 * twice plus false, and each row shows only the name.
 */
package com.obdator.autozierp.moudle.appointment.adapter;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AppointmentTypeAdapter extends BaseQuickAdapter<AppointmentTypeBean, BaseViewHolder> {

    private List<AppointmentTypeBean> data = new ArrayList<>();

    public AppointmentTypeAdapter() {
        super(R.layout.adapter_appointment_type);
        data.add(new AppointmentTypeBean("电话", "电话", false));
        data.add(new AppointmentTypeBean("上门", "上门", false));
        data.add(new AppointmentTypeBean("公众号", "公众号", false));
        data.add(new AppointmentTypeBean("微信", "微信", false));
        data.add(new AppointmentTypeBean("保险", "保险", false));
        data.add(new AppointmentTypeBean("QQ", "QQ", false));
        data.add(new AppointmentTypeBean("短信", "短信", false));
        data.add(new AppointmentTypeBean("其他", "其他", false));
        // setNewData gives the list to the adapter, so the eight items are there as soon as the
        // adapter is constructed.
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentTypeBean item) {
        helper.setText(R.id.tv_name, item.name);
    }
}
