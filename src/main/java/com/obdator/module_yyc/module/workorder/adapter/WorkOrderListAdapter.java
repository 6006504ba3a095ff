/*
 * Binds one summary card per work order from a WorkOrderListBean.ListBean. operationStatus decides
 * both the delete icon and which of four action buttons appear, with their labels. A rejection
 * note row is shown only when refuseNote has text. Taps on the delete icon and on every button are
 * registered on each bind.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import android.text.TextUtils;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.model.bean.WorkOrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkOrderListAdapter extends BaseQuickAdapter<WorkOrderListBean.ListBean, BaseViewHolder> {

    public WorkOrderListAdapter() {
        super(R.layout.yyc_adapter_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderListBean.ListBean item) {
        helper.setText(R.id.tv_order_number, item.code);
        helper.setText(R.id.tv_status, item.statusName);
        helper.setText(R.id.tv_plate, item.carLicense);
        helper.setText(R.id.tv_time, item.entryFactoryTime);
        helper.setText(R.id.tv_car_type, item.carModelName);
        helper.setText(R.id.tv_order_type, item.jobTypeName);
        helper.setText(R.id.tv_repair_type, item.repairTypeName);
        helper.setText(R.id.tv_mileage, item.mileage + "km");
        helper.setText(R.id.tv_dollor, "¥" + item.totalMoney);
        helper.setText(R.id.tv_attach, item.orderFlagCN);
        // setGone shows the rejection row only when refuseNote is non-empty and collapses it
        // otherwise.
        helper.setGone(R.id.layout_nine, !TextUtils.isEmpty(item.refuseNote));
        helper.setText(R.id.tv_refuse, item.refuseNote);
        // The delete icon appears only for status "110"; it is set invisible rather than gone, so
        // its space is kept.
        helper.setVisible(R.id.iv_delete, "110".equals(item.operationStatus));
        helper.setVisible(R.id.tv_WY_flag, item.isWYCFlag);
        // A null operationStatus is switched as "" and falls to default: switching on a null
        // String throws NullPointerException.
        switch (item.operationStatus == null ? "" : item.operationStatus) {
            // Each case sets the visibility of every button, because cards are recycled across
            // orders with different statuses. Otherwise a button from a previously bound card
            // would stay visible. Button ids do not map to fixed actions: btn3 reads "维保历史" under
            // "110" and "提交审核" under "130", so click handling has to consider operationStatus too.
            case "110":
                helper.setVisible(R.id.layout_button, true);
                helper.setVisible(R.id.btn1, true);
                helper.setVisible(R.id.btn2, true);
                helper.setVisible(R.id.btn3, true);
                helper.setVisible(R.id.btn4, true);
                helper.setText(R.id.btn1, "上传照片");
                helper.setText(R.id.btn2, "提交审核");
                helper.setText(R.id.btn3, "维保历史");
                // The spaces around the label widen the button visually without changing its
                // layout size rules.
                helper.setText(R.id.btn4, "    修改    ");
                break;
            case "120":
                helper.setVisible(R.id.layout_button, true);
                helper.setVisible(R.id.btn1, false);
                helper.setVisible(R.id.btn2, false);
                helper.setVisible(R.id.btn3, false);
                helper.setVisible(R.id.btn4, true);
                helper.setText(R.id.btn4, "    撤回    ");
                break;
            case "130":
                helper.setVisible(R.id.layout_button, true);
                helper.setVisible(R.id.btn1, false);
                helper.setVisible(R.id.btn2, false);
                helper.setVisible(R.id.btn3, true);
                helper.setVisible(R.id.btn4, true);
                helper.setText(R.id.btn3, "提交审核");
                helper.setText(R.id.btn4, "    修改    ");
                break;
            case "150":
                helper.setVisible(R.id.layout_button, true);
                helper.setVisible(R.id.btn1, false);
                helper.setVisible(R.id.btn2, true);
                helper.setVisible(R.id.btn3, true);
                helper.setVisible(R.id.btn4, true);
                helper.setText(R.id.btn2, "上传照片");
                helper.setText(R.id.btn3, "提交总检");
                helper.setText(R.id.btn4, "    修改    ");
                break;
            case "160":
                helper.setVisible(R.id.layout_button, true);
                helper.setVisible(R.id.btn1, false);
                helper.setVisible(R.id.btn2, false);
                helper.setVisible(R.id.btn3, false);
                helper.setVisible(R.id.btn4, true);
                helper.setText(R.id.btn4, "    撤回    ");
                break;
            case "170":
                helper.setVisible(R.id.layout_button, true);
                helper.setVisible(R.id.btn1, false);
                helper.setVisible(R.id.btn2, false);
                helper.setVisible(R.id.btn3, true);
                helper.setVisible(R.id.btn4, true);
                helper.setText(R.id.btn3, "提交总检");
                helper.setText(R.id.btn4, "    修改    ");
                break;
            // An unmatched or null status hides all four buttons and collapses the whole button
            // bar, so the card gets shorter instead of keeping an empty strip.
            default:
                helper.setVisible(R.id.btn1, false);
                helper.setVisible(R.id.btn2, false);
                helper.setVisible(R.id.btn3, false);
                helper.setVisible(R.id.btn4, false);
                helper.setGone(R.id.layout_button, false);
                break;
        }
        // Clicks are registered on every bind whatever the status; hidden buttons receive no taps,
        // so only the visible ones reach the handler.
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.btn1);
        helper.addOnClickListener(R.id.btn2);
        helper.addOnClickListener(R.id.btn3);
        helper.addOnClickListener(R.id.btn4);
    }

}
