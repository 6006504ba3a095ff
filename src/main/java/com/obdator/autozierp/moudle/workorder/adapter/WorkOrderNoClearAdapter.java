/*
 * Binds each material of an editable work order to a row with quantity, unit price and subtotal
 * fields, a 自带 switch and a delete button. Edits write straight back into the WorkMaterial item
 * and then call computeMaterialTotalMoney on the view model, so the order total follows. Quantity
 * or price edits recompute the subtotal unless the switch is on, while typing into the focused
 * subtotal field sets it directly. Because holders are recycled, each bind first detaches the
 * watchers stored in the fields' tags and then attaches new ones bound to the current item.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import base.lib.util.ToastUtils;
import base.lib.widget.AZSwitchButton;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel;
import com.obdator.autozierp.utils.RMB;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.DecimalEditView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkOrderNoClearAdapter extends BaseQuickAdapter<WorkOrderDetailBean.WorkMaterial, BaseViewHolder> {

    /**
     * Receives row deletions and total recomputations.
     */
    private final WorkOrderNoClearViewModel mVM;

    /**
     * 总价
     */
    private double itemTotalMoney;

    public WorkOrderNoClearAdapter(@Nullable List<WorkOrderDetailBean.WorkMaterial> data, WorkOrderNoClearViewModel vm) {
        super(R.layout.adapter_workorder_detail_edit_material, data);
        mVM = vm;
    }

    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkMaterial item) {
        AZSwitchButton switchBtn = helper.getView(R.id.ab_switch);

        DecimalEditView metNum = helper.getView(R.id.et_material_count);
        DecimalEditView metSinglePrice = helper.getView(R.id.et_material_price_single);
        DecimalEditView metTotal = helper.getView(R.id.et_material_total);

        // A recycled holder still carries the previous item's watchers; removing them first stops
        // the setText calls below from writing this row's values into the old item.
        if (metNum.getTag() != null) metNum.removeTextChangedListener((TextWatcher) metNum.getTag());
        if (metSinglePrice.getTag() != null) metSinglePrice.removeTextChangedListener((TextWatcher) metSinglePrice.getTag());
        if (metTotal.getTag() != null) metTotal.removeTextChangedListener((TextWatcher) metTotal.getTag());

        String s = TextUtils.isEmpty(item.unit) ? "数量:" : "数量(" + item.unit + "):";
        //数据绑定
        helper.setText(R.id.tv_material_name, item.partShowName);
        helper.setText(R.id.tv_material_number, item.stockNumber);
        // No watcher is attached yet, so filling the fields here does not recompute or overwrite
        // the item's subtotal.
        helper.setText(R.id.et_material_count, item.number);
        helper.setText(R.id.et_material_price_single, item.price);
        // The stored subtotal string is parsed and reformatted only for display; the item keeps
        // its original text.
        helper.setText(R.id.et_material_total, RMB.formatPrice(TxtUtils.s2Double(item.subtotal)));
        helper.setText(R.id.tv_material_count, s);

        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            // An item with stock already issued (stockoutNumber above 0) cannot be removed; only a
            // toast is shown.
            if (item.stockoutNumber > 0) {
                ToastUtils.showToast("已领料，不可以删除！");
                return;
            }
            mVM.removeMaterialItem(item);
        });


        //数据绑定
        if (item.isBring.equals("1")) {
            // Only isBring equal to 1 opens the switch on bind; any other value closes it.
            switchBtn.openSwitch();
        } else {
            switchBtn.closeSwitch();
        }

        switchBtn.setOnClickListener(view -> {
            // The value toggle() returns is stored in isBring, true as 1 and false as 0.
            boolean check = switchBtn.toggle();
            item.isBring = check ? "1" : "0";
            if (!check) {
                // Switching off shows price × number again, e.g. 12.5 × 2 gives 25, and stores it
                // as the subtotal; TCK and JCK cards give 0. Switching on shows 0.
                double total = TxtUtils.s2Double(item.price) * TxtUtils.s2Double(item.number);
                if ("TCK".equals(item.cardType) || "JCK".equals(item.cardType)) {
                    total = 0;
                }
                item.subtotal = RMB.formatPrice(total);
                // The total field has no focus after a switch click, so totalWatcher ignores this
                // text change.
                helper.setText(R.id.et_material_total, item.subtotal);
            } else {
                item.subtotal = "0";
                helper.setText(R.id.et_material_total, "0");
            }
            // Recomputed after every switch change, whichever way it goes.
            if (mVM != null) mVM.computeMaterialTotalMoney();

        });

        /**
         * 出库数量计算实时显示金额
         */
        TextWatcher calcWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher serves both the quantity and the price field, so each edit copies
                // both texts into the item before anything else.
                item.useCount = metNum.getDoublePrice();
                item.number = metNum.getText().toString();
                item.price = metSinglePrice.getText().toString();
                // With 自带 on, the subtotal stays 0, so only quantity and price are recorded.
                if (item.isBring.equals("1")) {
                    return;
                }
                // s is whichever field changed. Clearing it keeps the previous subtotal. For
                // example, quantity 3 and price 4.5 give 13.5, while TCK and JCK cards give 0.
                if (s.toString().length() > 0) {
                    itemTotalMoney = metNum.getDoublePrice() * TxtUtils.s2Double(metSinglePrice.getText().toString());
                    if ("TCK".equals(item.cardType) || "JCK".equals(item.cardType)) {
                        itemTotalMoney = 0;
                    }
                    item.subtotal = RMB.formatPrice(itemTotalMoney);
                    // Focus is on the quantity or price field while typing, so totalWatcher skips
                    // this programmatic update.
                    helper.setText(R.id.et_material_total, RMB.formatPrice(itemTotalMoney));
                    if (mVM != null) mVM.computeMaterialTotalMoney();
                }
            }
        };

        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text typed into the focused total field counts as a manual subtotal. An
                // emptied field keeps the old value.
                if (s.toString().length() > 0 && metTotal.hasFocus()) {
                    item.subtotal = s.toString();
                    if (mVM != null) mVM.computeMaterialTotalMoney();
                }
            }
        };
        // The tags hold the current watchers so the next bind of this holder can detach them.
        metTotal.setTag(totalWatcher);
        metTotal.addTextChangedListener(totalWatcher);

        // Both fields share one watcher instance, so each tag points to the same object.
        metNum.setTag(calcWatcher);
        metSinglePrice.setTag(calcWatcher);

        metNum.addTextChangedListener(calcWatcher);
        metSinglePrice.addTextChangedListener(calcWatcher);

        // VIP items have all three fields disabled and show the VIP flag, while the switch and the
        // delete button stay active.
        helper.getView(R.id.et_material_count).setEnabled(!item.isVip());
        helper.getView(R.id.et_material_price_single).setEnabled(!item.isVip());
        helper.getView(R.id.et_material_total).setEnabled(!item.isVip());
        helper.setGone(R.id.iv_vip_flag, item.isVip());
    }

    /**
     * Redraws the rows only and leaves the order total untouched.
     */
    public void notifyNewData() {
        notifyDataSetChanged();
    }

    /**
     * Redraws the rows and also asks the view model to recompute the total, for changes the
     * watchers did not report.
     */
    public void notifyData() {
        notifyDataSetChanged();
        if (mVM != null) {
            mVM.computeMaterialTotalMoney();
        }
    }

}
