/*
 * Binds editable material rows of a sell order. Each bind removes the watcher left on the recycled
 * quantity and price fields and fills them from the item. It then attaches one new watcher that
 * both fields share. Any edit copies both texts back into that item and broadcasts "compute_money"
 * with no payload.
 */
package com.obdator.autozierp.moudle.sellorder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kelin.mvvmlight.messenger.Messenger;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

/**
 * Materials of a sell order being edited: quantity and price are written back into the row and the
 * screen recomputes its total ("compute_money"); the warehouse (tv_material_warehouse) and delete
 * (iv_del) taps go to the child click listener.
 */
public class AdapterMaterialEdit extends BaseQuickAdapter<WorkOrderDetailBean.WorkMaterial, BaseViewHolder> {

    public AdapterMaterialEdit() {
        super(R.layout.erp_item_material_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkMaterial item) {
        EditText count = helper.getView(R.id.et_material_count);
        EditText price = helper.getView(R.id.et_material_price_single);
        // A recycled row still carries the watcher of the item it showed before; without removing
        // it, the setText calls below would write this row's values into that old item and send an
        // extra "compute_money".
        if (count.getTag() != null) count.removeTextChangedListener((TextWatcher) count.getTag());
        if (price.getTag() != null) price.removeTextChangedListener((TextWatcher) price.getTag());
        helper.setText(R.id.tv_material_name, item.partShowName)
                .setText(R.id.et_material_count, item.number)
                .setText(R.id.et_material_price_single, item.price)
                .setText(R.id.tv_material_warehouse, item.storeName)
                .addOnClickListener(R.id.tv_material_warehouse, R.id.iv_del);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read on every change, so editing only the quantity also rewrites
                // price with its current text.
                item.number = count.getText().toString();
                item.price = price.getText().toString();
                Messenger.getDefault().sendNoMsg("compute_money");
            }
        };
        // The tag keeps the watcher so the next bind of this view can find and remove it.
        count.setTag(watcher);
        price.setTag(watcher);
        count.addTextChangedListener(watcher);
        price.addTextChangedListener(watcher);
    }
}
