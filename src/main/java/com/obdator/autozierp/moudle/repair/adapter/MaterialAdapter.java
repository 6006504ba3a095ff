/*
 * Binds material rows showing a name and a quantity line built from the count and its unit. When
 * new data is null or empty and no empty view exists yet, it attaches one showing "暂无材料".
 */
package com.obdator.autozierp.moudle.repair.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.repair.bean.MaterialBean;
import com.obdator.autozierp.utils.TxtUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public MaterialAdapter() {
        super(R.layout.item_material);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        helper.setText(R.id.tv_material, item.getStaffName());
        // The count line combines the "数量：" prefix with the count followed by the unit, styled
        // through TxtUtils.text using the org colour from the current activity.
        helper.setText(R.id.tv_count, TxtUtils.text(ContextCompat.getColor(ActivityManager.getCurrentActivity(), R.color.org), 1, "数量：", item.getStaffNum() + item.getUnit()));
    }

    @Override
    public void setNewData(@Nullable List<MaterialBean> data) {
        super.setNewData(data);
        if ((data == null || data.size() == 0)&&getEmptyViewCount()==0) {
            setEmptyView(getNoMSgView());
        }
    }

    private View getNoMSgView() {
        View view = LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_view, null);
        TextView textView = view.findViewById(R.id.tv_msg);
        textView.setText("暂无材料");
        return view;
    }
}
