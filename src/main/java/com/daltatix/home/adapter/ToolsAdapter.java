/*
 * Drives a multi-type list whose rows come from preset lists in ToolsBean, and each setter swaps
 * in a whole data set through setNewData. Each item's type picks one of three layouts. convert
 * fills type 2 rows with an icon and a name, and type 3 rows with a value and a name.
 */
package com.daltatix.home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.MultiItem;
import com.daltatix.home.model.ToolsBean;
import com.jalnoren.b2bautozimall.R;

public class ToolsAdapter extends BaseMultiItemQuickAdapter<MultiItem<ToolsBean>,BaseViewHolder> {
    private boolean isEdit = false;
    public ToolsAdapter() {
        // Null data gives an empty list; rows arrive later through one of the set methods.
        super(null);
        // The item type each MultiItem reports selects its layout through these registrations.
        addItemType(1,R.layout.mall_adapter_tool_item);
        addItemType(2,R.layout.mall_adapter_func_item);
        addItemType(3,R.layout.mall_adapter_wait_item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItem<ToolsBean> item) {
        ToolsBean data = item.getData();
        // Switching on the holder's view type ties the fields read to the layout that was inflated
        // for that type.
        switch (holder.getItemViewType()) {
            case 2:
                holder.setImageResource(R.id.iv_image,data.resId);
                holder.setText(R.id.tv_name, data.name);
                break;
            case 3:
                holder.setText(R.id.tv_value, data.value);
                holder.setText(R.id.tv_wait, data.name);
                break;
        }

    }

    public void setFuncData() {
        // setNewData replaces the previous list and refreshes the view, so only the latest preset
        // is shown.
        setNewData(ToolsBean.getFunc());
    }

    public void setWaitData() {
        setNewData(ToolsBean.getWait());
    }

    public void setWaitDataByIndex(int type) {
        setNewData(ToolsBean.getWait());
    }

    public void setRemindData() {
        setNewData(ToolsBean.getRemind());
    }

    public void setStatisticsData() {
        setNewData(ToolsBean.getStatistics());
    }



    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
