/*
 * Lists the materials of a stock-in count. The quantity field writes what is typed straight back
 * into the bound WorkMaterial, while the price is shown read-only. Taps on the warehouse text are
 * passed to the adapter's child click listener. Each bind swaps the field's text watcher so that a
 * recycled view never writes into the item it showed before.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

/**
 * Materials of a stock-in count: the quantity can be changed, the warehouse is picked by tapping
 * it (child click on tv_material_warehouse).
 */
public class AdapterStockMaterialEdit extends BaseQuickAdapter<WorkOrderDetailBean.WorkMaterial, BaseViewHolder> {

    public AdapterStockMaterialEdit() {
        super(R.layout.erp_item_material_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkMaterial item) {
        EditText count = helper.getView(R.id.et_material_count);
        // A recycled row still carries the watcher of the material it showed before. Without this
        // removal, the setText below would overwrite that old item's number, and later typing
        // would change two items.
        if (count.getTag() != null) count.removeTextChangedListener((TextWatcher) count.getTag());
        // The quantity text is set while no watcher is attached, so filling the field does not
        // write back into item.number.
        helper.setText(R.id.tv_material_name, item.partShowName)
                .setText(R.id.et_material_count, item.number)
                .setText(R.id.et_material_price_single, item.price)
                .setText(R.id.tv_material_warehouse, item.storeName)
                .setGone(R.id.iv_del, false)
                .addOnClickListener(R.id.tv_material_warehouse);
        // The unit price is shown for reference only and cannot be edited here.
        helper.getView(R.id.et_material_price_single).setEnabled(false);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text on every change, so an emptied field leaves number as an
                // empty string rather than zero.
                item.number = s.toString();
            }
        };
        // The tag keeps this watcher so that the next bind of this view can find it and remove it.
        count.setTag(watcher);
        count.addTextChangedListener(watcher);
    }
}
