/*
 * Lists pending purchase items with a check box and a quantity editor per row, writing each change
 * straight into the bound PendingPurchaseBean. After a data swap or a check-box change it counts
 * checked items and reports the count, and whether all rows are checked, to OnAllCheckedListaner;
 * quantity edits are reported item by item. checkAll sets every item at once and redraws without
 * calling the listener itself.
 */
package com.obdator.autozierp.moudle.purchase.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import base.lib.util.ActivityManager;
import base.lib.widget.CommonCountEditText;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.model.PendingPurchaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PendingPurchaseAdapter extends BaseQuickAdapter<PendingPurchaseBean, BaseViewHolder> {

    private boolean isAllChecked;
    private OnAllCheckedListaner mListaner;
    private int count;

    public PendingPurchaseAdapter() {
        super(R.layout.listview_item_purchase);
    }

    @Override
    public void setNewData(@Nullable List<PendingPurchaseBean> data) {
        super.setNewData(data);
        // The empty view is installed only once, when an empty or null list arrives and none is
        // present yet.
        if ((data == null || data.size() == 0) && getEmptyViewCount() == 0) {
            setEmptyView(getNoMSgView());
        }
        checkedItem();
    }


    private View getNoMSgView() {
        return LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_image_view, null);
    }

    public void setListaner(OnAllCheckedListaner listaner) {
        mListaner = listaner;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PendingPurchaseBean item) {
        helper.setText(R.id.tv_title, item.partName);
        helper.setText(R.id.tv_doller, "¥" + item.referencePrivce);
        AppCompatCheckBox checkBox = helper.getView(R.id.cb_all);
        // The listener is replaced before setChecked below, so when a recycled box changes state
        // the event updates this row's item, not the item previously bound to the box.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.isChecked = isChecked;
                checkedItem();
            }
        });
        CommonCountEditText editText = helper.<CommonCountEditText>getView(R.id.cc_et);
        // The quantity is stored as text and truncated to int, so "2.0" and "2.7" both show 2; a
        // null or non-numeric value throws.
        editText.setCount((int) Double.parseDouble(item.purchaseNum));
        editText.setListener(new CommonCountEditText.OnCountChangeListener() {
            @Override
            public void countChange(int count) {
                item.purchaseNum = "" + count;
                if (mListaner != null) {
                    mListaner.countChange(item);
                }
            }
        });
        checkBox.setChecked(item.isChecked);
    }

    private int getmCheckedCount() {
        int count = 0;
        if (mData != null && mData.size() > 0) {
            for (PendingPurchaseBean bean : mData) {
                if (bean.isChecked) {
                    count++;
                }
            }
        }
        return count;
    }

    public void checkAll(boolean ifAllChecked) {
        // Ignored when the requested state matches the last computed one, so a repeated call does
        // not redraw.
        if (isAllChecked == ifAllChecked) {
            return;
        }
        this.isAllChecked = ifAllChecked;
        for (PendingPurchaseBean pender : getData()) {
            pender.isChecked = ifAllChecked;
        }

        notifyDataSetChanged();
    }

    private void checkedItem() {
        count = getmCheckedCount();
        // For example, 3 rows with 3 checked gives true and 2 checked gives false; the count is
        // compared with getItemCount as BaseQuickAdapter reports it.
        isAllChecked = count >= getItemCount();
        if (mListaner != null) {
            mListaner.isAllChecked(isAllChecked, count);
        }
    }

    public interface OnAllCheckedListaner {
        void isAllChecked(boolean isAll, int size);

        void countChange(PendingPurchaseBean bean);
    }
}
