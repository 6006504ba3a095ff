/*
 * A detail list of material lines for either picking or returning, chosen by setPicking. In
 * picking mode a row shows the not-yet-picked and stock counts, and sacnType controls the mask and
 * swipe menu. In return mode it shows the returnable count and hides the second count. Quantities
 * typed into a row's DecimalEditView are written into that item's saveBean.number through a
 * listener. That listener is attached when the row enters the window and removed when it leaves.
 * Clicks on the warehouse, person and delete views are reported through the adapter's child-click
 * mechanism.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import android.text.Html;
import android.widget.TextView;

import com.obdator.basejava.util.TxtUtils;
import com.obdator.basejava.widget.edittext.DecimalEditView;
import com.obdator.basejava.widget.swipe_menu.SwipeMenuLayout;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.model.bean.PickingDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * desc : 领退料详情
 */

public class PickingDetailAdapter extends BaseQuickAdapter<PickingDetailBean.PickingDetailListBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing it takes effect only when the rows are bound again.
     */
    private boolean isPicking; //是否是领料

    public PickingDetailAdapter() {
        super(R.layout.yyc_item_picking_detail);
    }

    public void setPicking(boolean picking) {
        isPicking = picking;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickingDetailBean.PickingDetailListBean item) {
        helper.setText(R.id.tv_info, item.partShowName);

        TextView view = helper.getView(R.id.tv_item_man);

        DecimalEditView decimalEditView = helper.getView(R.id.et_num);
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
        // The delete button is present only for sacnType 2. This is decided before the mode
        // branch, so it applies in both modes.
        helper.setGone(R.id.del_btn, item.sacnType == 2);

        if (isPicking) {
            // %.2f shows the count with two decimals, so 3.5 appears as 3.50 in the coloured span.
            helper.setText(R.id.tv_1, Html.fromHtml(String.format("未领数：<font color='#FC8540'>%.2f</font>", item.stocknoNumber)));
            helper.setText(R.id.tv_2, Html.fromHtml(String.format("库存数：<font color='#FC8540'>%.2f</font>", item.stockNumber)));
            helper.setText(R.id.tv_item_des_1, "领料数：");
            helper.setText(R.id.tv_item_des_2, "领料人");
            view.setHint("选择领料人");

            // Picking mode shows the mask only for sacnType 1 and allows swiping only for sacnType
            // 0.
            helper.setGone(R.id.view_mask, item.sacnType == 1);
            swipeMenuLayout.setSwipeEnable(item.sacnType == 0);
        } else {
            helper.setText(R.id.tv_1, Html.fromHtml(String.format("可退数量：<font color='#FC8540'>%.2f</font>", item.stockoutNumber)));
            // setVisible(false) hides tv_2 but keeps its space in the layout.
            helper.setVisible(R.id.tv_2, false);
            helper.setText(R.id.tv_item_des_1, "退料数：");
            helper.setText(R.id.tv_item_des_2, "退料人");
            helper.setGone(R.id.view_mask, false);
            view.setHint("选择退料人");
        }
        helper.setText(R.id.tv_item_warehouse, TxtUtils.empty(item.warehouseName));
        // The row assumes saveBean is present. The person and quantity fields show values already
        // stored on it.
        view.setText(TxtUtils.empty(item.saveBean.naUseEmployee));
        helper.setText(R.id.tv_defSeat, String.format("货位：%s", item.defSeat));
        decimalEditView.setText(item.saveBean.number + "");

        helper.addOnClickListener(R.id.tv_item_warehouse);
        helper.addOnClickListener(R.id.tv_item_man);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.del_btn);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Drops the quantity listener and focus so a detached, reusable row no longer writes into
        // any item.
        super.onViewDetachedFromWindow(holder);
        ((DecimalEditView) holder.getView(R.id.et_num)).setListener(null);
        ((DecimalEditView) holder.getView(R.id.et_num)).clearFocus();
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each edit looks up the row's current index and writes into that item's
        // saveBean.number until the row detaches.
        ((DecimalEditView) holder.getView(R.id.et_num)).setListener((editable) -> {
            // Converts the holder's position to a data index by removing the headers. With one
            // header, adapter position 3 maps to item 2.
            int postion = holder.getAdapterPosition() - getHeaderLayoutCount();
            // This guard rejects edits while the holder has no position and any index outside the
            // current data.
            if (postion < 0 || postion >= getData().size()) {
                return;
            }
            double number = TxtUtils.s2Double(editable);
            getData().get(postion).saveBean.number = number;
        });
    }
}
