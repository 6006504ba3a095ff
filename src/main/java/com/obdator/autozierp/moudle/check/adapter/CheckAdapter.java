/*
 * Binds each stocktaking line into adapter_check_detail: stock count, average price, counted
 * number, reason, and two totals both priced at the average price. The three edit fields get
 * CheckDetailWatcher listeners once per view holder, all sharing the adapter's data list. Each
 * field's tag carries the data index that its watcher edits. setCanEdit switches every row between
 * editable and read-only by rebinding the whole list.
 */
package com.obdator.autozierp.moudle.check.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.model.CheckDetailBean;
import com.obdator.autozierp.utils.RMB;

/**
 * Lines of a stocktaking bill. While editable, price, counted number and reason are typed into the
 * row (CheckDetailWatcher writes them back) and the delete icon (iv_del) can be tapped.
 */
public class CheckAdapter extends BaseQuickAdapter<CheckDetailBean.CollateDetailBean, BaseViewHolder> {
    /**
     * Rows start editable; setCanEdit(false) locks every row at once.
     */
    private boolean mCanEdit = true;

    public CheckAdapter() {
        super(R.layout.adapter_check_detail);
    }

    public void setCanEdit(boolean canEdit) {
        mCanEdit = canEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckDetailBean.CollateDetailBean item) {
        EditText price = helper.getView(R.id.et_stockAvgPrice);
        EditText number = helper.getView(R.id.et_number);
        EditText reason = helper.getView(R.id.et_reason);
        // The watchers read the row from the tags, so one set per holder serves every row it shows.
        boolean first = price.getTag() == null;
        // Tags index getData(), so header rows are subtracted: with one header, layout position 3
        // is data row 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Tags are set before the texts below because setText on an EditText fires its watchers,
        // which must then see this row's index and not the one the holder showed before.
        price.setTag(position);
        number.setTag(position);
        reason.setTag(position);
        if (first) {
            price.addTextChangedListener(new CheckDetailWatcher(CheckDetailWatcher.PRICE, getData(), helper));
            number.addTextChangedListener(new CheckDetailWatcher(CheckDetailWatcher.AMOUNT, getData(), helper));
            reason.addTextChangedListener(new CheckDetailWatcher(CheckDetailWatcher.REASON, getData(), helper));
        }
        // Stock value is average price times stock count, and real value is average price times
        // counted number, e.g. 12.5 × 4 gives 50 and 12.5 × 3 gives 37.5; setGone shows the delete
        // icon only while rows are editable.
        helper.setText(R.id.tv_partShowName, item.getPartShowName())
                .setText(R.id.tv_stockNumber, "库存数量：" + item.getStockNumberTxt())
                .setText(R.id.et_stockAvgPrice, RMB.formatPrice(item.getStockAvgPrice()))
                .setText(R.id.et_number, item.getNumberTxt())
                .setText(R.id.et_reason, item.getReason())
                .setText(R.id.tv_stockPrice, RMB.formatPrice(item.getStockAvgPrice() * item.getStockNumber()))
                .setText(R.id.tv_realPrice, RMB.formatPrice(item.getStockAvgPrice() * item.getNumber()))
                .setGone(R.id.iv_del, mCanEdit)
                .addOnClickListener(R.id.iv_del);
        price.setEnabled(mCanEdit);
        number.setEnabled(mCanEdit);
        reason.setEnabled(mCanEdit);
    }
}
