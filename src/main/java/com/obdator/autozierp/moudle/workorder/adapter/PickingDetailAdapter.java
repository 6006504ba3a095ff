/*
 * Binds picking detail lines into item_picking_detail rows in one of two modes chosen by
 * setPicking. Picking mode shows the unpicked and stock counts; return mode shows the returnable
 * count. Each row's quantity field writes its edits into the item's saveBean.number. That listener
 * is attached when a row enters the window and removed when it leaves, and the position is
 * resolved at edit time, so a recycled holder writes into the entry it currently shows. Warehouse,
 * person and delete taps go to the host through child-click registration.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.text.Html;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.PickingDetailBean;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.DecimalEditView;
import com.obdator.autozierp.widget.SwipeMenuLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @description 领料
 */
public class PickingDetailAdapter extends BaseQuickAdapter<PickingDetailBean.PickingDetailListBean, BaseViewHolder> {

    /**
     * convert reads this at bind time, so changing it affects only rows bound afterwards unless
     * the list is refreshed.
     */
    private boolean isPicking;

    public PickingDetailAdapter() {
        super(R.layout.item_picking_detail);
    }

    public void setPicking(boolean picking) {
        isPicking = picking;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickingDetailBean.PickingDetailListBean item) {
        helper.setText(R.id.tv_info, item.partShowName);
        TextView tv_man = helper.getView(R.id.tv_item_man);
        DecimalEditView num = helper.getView(R.id.et_num);
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
        // The delete button is shown only when sacnType is 2.
        helper.setGone(R.id.del_btn, item.sacnType == 2);

        // In picking mode a mask covers the row when sacnType is 1, and swiping open the menu
        // works only for sacnType 0. %.2f prints two decimals, e.g. 3 shows as 3.00.
        if (isPicking) {
            helper.setText(R.id.tv_1, Html.fromHtml(String.format("未领数：<font color='#FC8540'>%.2f</font>", item.stocknoNumber)));
            helper.setText(R.id.tv_2, Html.fromHtml(String.format("库存数：<font color='#FC8540'>%.2f</font>", item.stockNumber)));
            helper.setText(R.id.tv_item_des_1, "领料数：");
            helper.setText(R.id.tv_item_des_2, "领料人");
            tv_man.setHint("选择领料人");
            helper.setGone(R.id.view_mask, item.sacnType == 1);
            swipeMenuLayout.setSwipeEnable(item.sacnType == 0);
        } else {
            // setVisible(false) makes tv_2 invisible but keeps its space. The mask is always
            // removed in return mode.
            helper.setText(R.id.tv_1, Html.fromHtml(String.format("可退数量：<font color='#FC8540'>%.2f</font>", item.stockoutNumber)));
            helper.setVisible(R.id.tv_2, false);
            helper.setText(R.id.tv_item_des_1, "退料数：");
            helper.setText(R.id.tv_item_des_2, "退料人");
            helper.setGone(R.id.view_mask, false);
            tv_man.setHint("选择退料人");
        }

        helper.setText(R.id.tv_item_warehouse, TxtUtils.empty(item.warehouseName));
        // Every entry needs a non-null saveBean, since both the person text and the quantity are
        // read from it.
        tv_man.setText(TxtUtils.empty(item.saveBean.naUseEmployee));
        helper.setText(R.id.tv_defSeat, String.format("货位：%s", item.defSeat));
        // Appending "" gives Java's double text, e.g. 2 becomes "2.0".
        num.setText(item.saveBean.number + "");

        helper.addOnClickListener(R.id.tv_item_warehouse);
        helper.addOnClickListener(R.id.tv_item_man);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.del_btn);
    }


    /**
     * Removing the listener before the row leaves stops a detached holder from writing edits into
     * whatever entry it binds later.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((DecimalEditView) holder.getView(R.id.et_num)).setListener(null);
        ((DecimalEditView) holder.getView(R.id.et_num)).clearFocus();
    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each edit looks up the holder's current position and stores the parsed number
        // into that item's saveBean.
        ((DecimalEditView) holder.getView(R.id.et_num)).setListener(price -> {
            // Subtracting the header count turns the holder position into a data index; with one
            // header, position 3 maps to index 2. NO_POSITION (-1) or an index past the list end
            // is dropped.
            int adapterPosition = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (adapterPosition < 0 || adapterPosition >= getData().size()) {
                return;
            }
            double aDouble = TxtUtils.s2Double(price);
            getData().get(adapterPosition).saveBean.number = aDouble;
        });
    }
}
