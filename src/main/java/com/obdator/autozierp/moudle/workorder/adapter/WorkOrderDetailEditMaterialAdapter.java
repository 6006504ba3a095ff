/*
 * Binds a work order's material lines into rows where quantity, unit price and subtotal can be
 * typed, and keeps each line and the view model's material total in step with the input. convert
 * first strips the TextWatchers that an earlier bind left in each field's view tag, then fills the
 * fields, then attaches fresh watchers that close over the current item. Quantity and price share
 * one watcher that recomputes the subtotal; the subtotal field has its own watcher that records
 * direct entries. A switch stored in isBring as "1" or "0" shows a zero subtotal when on. VIP
 * lines lock their inputs, and tapping a VIP line's name asks UpdateMaterialListener to swap it.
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
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailEditViewModel;
import com.obdator.autozierp.utils.RMB;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.DecimalEditView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkOrderDetailEditMaterialAdapter extends BaseQuickAdapter<WorkOrderDetailBean.WorkMaterial, BaseViewHolder> {

    /**
     * Receives change requests for VIP lines; while it is null, name taps do nothing.
     */
    private UpdateMaterialListener listener;
    /**
     * Scratch value shared by all rows, written and read within a single afterTextChanged call.
     */
    private double itemTotalMoney;
    /**
     * The total recomputes are skipped when this is null, but the delete handler calls it
     * unguarded, so deletion needs a non-null view model.
     */
    private final WorkOrderDetailEditViewModel mVM;

    public WorkOrderDetailEditMaterialAdapter(@Nullable List<WorkOrderDetailBean.WorkMaterial> data, WorkOrderDetailEditViewModel vm) {
        super(R.layout.adapter_workorder_detail_edit_material, data);
        this.mVM = vm;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkOrderDetailBean.WorkMaterial item) {
        final AZSwitchButton iv_switch = helper.getView(R.id.ab_switch);
        final DecimalEditView total = helper.getView(R.id.et_material_total);


        final DecimalEditView num = helper.getView(R.id.et_material_count);
        final DecimalEditView price = helper.getView(R.id.et_material_price_single);

        // drop the watchers left over from the previously bound item
        if (num.getTag() != null) {
            num.removeTextChangedListener((TextWatcher) num.getTag());
        }
        if (price.getTag() != null) {
            price.removeTextChangedListener((TextWatcher) price.getTag());
        }
        if (total.getTag() != null) {
            total.removeTextChangedListener((TextWatcher) total.getTag());
        }


        // The label includes the unit when there is one, e.g. unit "L" gives "数量(L):".
        String empty = TextUtils.isEmpty(item.unit) ? "数量:" : "数量(" + item.unit + "):";

        // Texts are set only after the old watchers are gone, so filling the fields can't fire the
        // previous item's watchers and overwrite its data.
        helper.setText(R.id.tv_material_name, item.partShowName)
                .setText(R.id.tv_material_number, item.stockNumber)
                .setText(R.id.et_material_count, item.number)
                .setText(R.id.et_material_price_single, item.price)
                .setText(R.id.et_material_total, RMB.formatPrice(TxtUtils.s2Double(item.subtotal)))
                .setText(R.id.tv_material_count, empty);

        // Lines with stockoutNumber above zero have already been picked and are refused with a
        // toast; other lines are removed through the view model.
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            if (item.stockoutNumber > 0)
                ToastUtils.showToast("已领料，不可以删除！");
            else
                mVM.removeMaterialItem(item);
        });

        // isBring must be non-null, since equals is called on it here and in the watcher.
        if (item.isBring.equals("1")) {
            iv_switch.openSwitch();
        } else {
            iv_switch.closeSwitch();
        }
        // Toggling stores isBring as "1" or "0" and recomputes totals. Off shows price × number,
        // e.g. 12.5 × 2 = 25.00, while TCK and JCK cards force 0; on shows "0".
        iv_switch.setOnClickListener((v) -> {
            // toggle returns the new state, which is written back before the totals are
            // recomputed.
            boolean isChecked = iv_switch.toggle();
            item.isBring = isChecked ? "1" : "0";
            if (mVM != null)
                mVM.computeMaterialTotalMoney();

            if (!isChecked) {
                double mum_total = TxtUtils.s2Double(item.price) * TxtUtils.s2Double(item.number);
                if ("TCK".equals(item.cardType) || "JCK".equals(item.cardType)) mum_total = 0;
                // The subtotal is stored here, because the total watcher records only while its
                // field has focus.
                item.subtotal = RMB.formatPrice(mum_total);
                if (mVM != null)
                    mVM.computeMaterialTotalMoney();
                total.setText(RMB.formatPrice(mum_total));
            } else
                total.setText("0");

        });

        // Shared by quantity and price. Every change copies both texts and the parsed quantity
        // into the item. Unless isBring is "1", it then recomputes the subtotal as quantity ×
        // price, e.g. 3 × 4.5 = 13.5 before formatting, or 0 for TCK and JCK cards.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.useCount = num.getDoublePrice();
                item.number = num.getText().toString();
                item.price = price.getText().toString();
                if (item.isBring.equals("1"))
                    return;
                // An emptied field still saves the texts but leaves the subtotal and the total
                // unchanged.
                if (s.toString().length() > 0) {
                    itemTotalMoney = num.getDoublePrice() * TxtUtils.s2Double(price.getText().toString());
                    if ("TCK".equals(item.cardType) || "JCK".equals(item.cardType)) itemTotalMoney = 0;
                    item.subtotal = RMB.formatPrice(itemTotalMoney);
                    // This write fires totalWatcher, which stores nothing unless the total field
                    // has focus.
                    helper.setText(R.id.et_material_total, RMB.formatPrice(itemTotalMoney));
                    if (mVM != null)
                        mVM.computeMaterialTotalMoney();
                }
            }
        };
        // Records a subtotal typed into the total field. The focus check keeps text set from code,
        // by the toggle or the shared watcher, from being recorded a second time.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && total.hasFocus()) {
                    item.subtotal = s.toString();
                    if (mVM != null)
                        mVM.computeMaterialTotalMoney();
                }
            }
        };
        // The tag holds the watcher so the next convert on this recycled view can remove it.
        total.setTag(totalWatcher);
        total.addTextChangedListener(totalWatcher);

        // Both fields tag the same watcher instance, so each field's tag removes it from that
        // field on rebind.
        num.setTag(textWatcher);
        price.setTag(textWatcher);
        num.addTextChangedListener(textWatcher);
        price.addTextChangedListener(textWatcher);

        // VIP lines lock all three inputs and show the VIP flag and change hint. Non-VIP lines get
        // them re-enabled, which clears any lock left by a recycled VIP row.
        helper.getView(R.id.et_material_count).setEnabled(!item.isVip());
        helper.getView(R.id.et_material_price_single).setEnabled(!item.isVip());
        helper.getView(R.id.et_material_total).setEnabled(!item.isVip());
        helper.setGone(R.id.iv_vip_flag,item.isVip());
        helper.setGone(R.id.tv_change,item.isVip());
        // Only VIP lines react. The reported position is the holder's adapter position, which
        // counts any header rows.
        helper.getView(R.id.layout_material_name).setOnClickListener(v -> {
            if (listener != null && item.isVip()) {
                listener.changeMaterial(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Refreshes rows without recomputing totals; notifyData refreshes and also recomputes the
     * material total.
     */
    public void notifyNewData() {
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
        if (mVM != null)
            mVM.computeMaterialTotalMoney();
    }

    public void setListener(UpdateMaterialListener listener) {
        this.listener = listener;
    }

    public interface UpdateMaterialListener {
        void changeMaterial(int position);
    }
}
