/*
 * Lists warehouses by name and marks the one whose status is "Y" with a dot, unless
 * setHideDot(true) has turned every dot off.
 */
package com.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.stock.model.WareHouseBean;

public class WareHouseAdapter extends BaseQuickAdapter<WareHouseBean.ListBean, BaseViewHolder> {

    public WareHouseAdapter() {
        super(R.layout.item_ware_house_ggc);
    }

    @Override
    protected void convert(BaseViewHolder helper, WareHouseBean.ListBean item) {
        helper.setText(R.id.tv_ware_house, item.wareHouseName);
        if (!hideDot) {
            helper.setGone(R.id.iv_dot, "Y".equals(item.status));//默认仓
        } else {
            helper.setGone(R.id.iv_dot, false);
        }
    }

    /**
     * Read on each bind, so a change only affects rows bound afterwards unless the list is
     * redrawn.
     */
    private boolean hideDot = false;

    public void setHideDot(boolean hideDot) {
        this.hideDot = hideDot;
    }
}
