/*
 * Binds car-wash items into a two-type list: type 1 rows are editable, with a selection icon, a
 * staff summary and an amount field, while type 2 rows only display a name, amount and staff. Both
 * types build the same staff text from the item's employees. Edits to a type 1 amount are written
 * straight back into its CarWashItem. While that item is selected, each edit is also broadcast as
 * "updatePrice" over the Messenger so a listener can recompute totals.
 */
package com.obdator.autozierp.moudle.washcar.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.washcar.bean.CarWashItem;
import com.obdator.autozierp.utils.RMB;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class FastWashAdapter extends BaseMultiItemQuickAdapter<MultipleItem<CarWashItem>, BaseViewHolder> {

    /**
     * The item type numbers must match what each MultipleItem reports: 1 maps to the editable
     * layout and 2 to the detail layout.
     */
    public FastWashAdapter(List<MultipleItem<CarWashItem>> data) {
        super(data);
        addItemType(1, R.layout.adapter_fast_wash_item);
        addItemType(2, R.layout.adapter_fast_wash_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem<CarWashItem> item) {
        switch (helper.getItemViewType()) {
            case 1:
                final CarWashItem carWashItem = item.getData();
                ImageView imageView = helper.getView(R.id.iv_selected);
                imageView.setSelected(carWashItem.isSelected);
                helper.setText(R.id.tv_name, carWashItem.name);
                // The library's setGone takes a visible flag, so this view shows only while the
                // item is selected.
                helper.setGone(R.id.tv_go_work, carWashItem.isSelected);

                final StringBuilder builder = new StringBuilder();
                if (carWashItem.employees != null) {
                    for (CarWashItem.Employee employee : carWashItem.employees) {
                        builder.append(employee.employeeName);
                        builder.append("(");
                        // Scale is a fraction, so multiplying by 10000, rounding and dividing by
                        // 100.0 gives a percentage with at most two decimals; e.g. 0.33333 becomes
                        // 3333 and then 33.33, and the entry reads "A(33.33%)".
                        builder.append(Math.round(employee.scale * 10000.0) / 100.0);
                        builder.append("%)");

                        if (employee.ifMajor == 1) {//是主修
                            builder.append("主修人");
                        }

                        // Every entry ends with the separator, and the substring below strips it
                        // from the last one.
                        builder.append("、");
                    }
                }

                if (builder.length() > 0) {
                    helper.setText(R.id.tv_person, builder.substring(0, builder.length() - 1));
                } else {
                    helper.setText(R.id.tv_person, "");
                }
                // Hides the staff line when nothing was appended, which includes a null employee
                // list.
                helper.setGone(R.id.tv_person, builder.length() > 0);
                helper.addOnClickListener(R.id.iv_selected);
                helper.addOnClickListener(R.id.tv_go_work);

                // Stores the item as the EditText's plain tag, so the watcher reads whichever item
                // is bound to this recycled view at edit time.
                helper.setTag(R.id.et_amount, carWashItem);
                final EditText etAmount = helper.getView(R.id.et_amount);
                // The watcher from an earlier bind is kept under the keyed tag. Removing it before
                // setText stops this row's text from being written into the previously bound item.
                Object oldWatcher = etAmount.getTag(R.id.et_amount);
                if (oldWatcher instanceof TextWatcher) {
                    etAmount.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Shows the stored amount with two decimals; e.g. "12.5" becomes "12.50" and an
                // empty amount becomes "0.00". The new watcher is not attached yet, so this text
                // does not fire it.
                etAmount.setText(String.format("%.2f", TextUtils.isEmpty(((CarWashItem) etAmount.getTag()).amount) ? 0.0 : Double.valueOf(((CarWashItem) etAmount.getTag()).amount)));
                etAmount.setFilters(new InputFilter[]{RMB.createInputFilter(4, 2)});
                TextWatcher amountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        ((CarWashItem) etAmount.getTag()).amount = editable.toString();
                        // Unselected rows store their edits without notifying.
                        if (((CarWashItem) etAmount.getTag()).isSelected) {
                            Messenger.getDefault().sendNoMsg("updatePrice");
                        }
                    }
                };
                etAmount.addTextChangedListener(amountWatcher);
                // Kept under the keyed tag so the next bind of this view can remove it.
                etAmount.setTag(R.id.et_amount, amountWatcher);
                break;
            case 2:
                final CarWashItem detailItem = item.getData();
                helper.setText(R.id.tv_name, detailItem.name);
                // Shown as stored, without the two-decimal formatting used for type 1.
                helper.setText(R.id.tv_amount, detailItem.amount);

                StringBuilder detailBuilder = new StringBuilder();
                if (detailItem.employees != null) {
                    for (CarWashItem.Employee employee : detailItem.employees) {
                        detailBuilder.append(employee.employeeName);
                        detailBuilder.append("(");
                        detailBuilder.append(Math.round(employee.scale * 10000.0) / 100.0);
                        detailBuilder.append("%)");

                        if (employee.ifMajor == 1) {//是主修
                            detailBuilder.append("主修人");
                        }
                        detailBuilder.append("、");
                    }
                }
                // Unlike type 1, the staff view keeps its visibility and only gets empty text when
                // no employees exist.
                if (detailBuilder.length() > 0) {
                    helper.setText(R.id.tv_person, detailBuilder.substring(0, detailBuilder.length() - 1).toString());
                } else {
                    helper.setText(R.id.tv_person, "");
                }
                break;
        }
    }
}
