/*
 * Shows FilterBean items in the inquiry_item_area layout and marks as selected the item whose id
 * equals the stored area id. setAreaId does not refresh the list, so callers must notify the
 * adapter after changing it.
 */
package com.lanretor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.lanretor.model.FilterBean;

import java.util.ArrayList;

/**
 * 地区网格，id 等于 areaId 的一项为选中
 */
public class AreaAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    /**
     * Empty by default, so no item is selected until setAreaId gives a real id.
     */
    private String mAreaId = "";

    public AreaAdapter() {
        super(R.layout.inquiry_item_area);
    }

    public AreaAdapter(ArrayList<FilterBean> data) {
        super(R.layout.inquiry_item_area, data);
    }

    public void setAreaId(String areaId) {
        // Null is mapped to an empty string so that convert can call equals on mAreaId without a
        // null check.
        mAreaId = areaId == null ? "" : areaId;
    }

    public String getAreaId() {
        return mAreaId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item.name);
        // mAreaId is the receiver, so an item whose id is null compares as not selected instead of
        // throwing.
        boolean selected = mAreaId.equals(item.id);
        tv.setSelected(selected);
        tv.setTextColor(selected ? 0xFFFF4F26 : 0xFF595959);
    }
}
