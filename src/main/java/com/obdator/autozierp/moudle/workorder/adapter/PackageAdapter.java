/*
 * Shows packages as a two-level expandable list: level-0 HeaderItem rows that expand or collapse
 * when tapped and carry a select toggle, and level-1 ContentItem rows that list a package's
 * contents with an optional count. The selection lives in selectData, keyed by the package bean's
 * pkId, rather than on the views. Each header bind therefore restores its toggle from the map, and
 * the host reads or replaces the whole selection through the getter and setter.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.text.TextUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.ContentItem;
import com.obdator.autozierp.moudle.workorder.model.HeaderItem;
import com.obdator.autozierp.moudle.workorder.model.PackageListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;

public class PackageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * The current selection. setSelectData replaces the reference, so later taps write straight
     * into the map the caller passed in.
     */
    private HashMap<String,PackageListBean.ItemsBean> selectData=new HashMap<>();

    public void setSelectData(HashMap<String,PackageListBean.ItemsBean> selectData) {
        this.selectData = selectData;
    }

    public HashMap<String,PackageListBean.ItemsBean> getSelectData() {
        return selectData;
    }

    public PackageAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.adapter_package_header);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_package_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                HeaderItem headerItem = (HeaderItem) item;

                // The arrow is chosen at bind time from isExpanded: a down arrow when expanded, a
                // right arrow when collapsed.
                helper.setText(R.id.tv_name, headerItem.getTitle())
                        .setImageResource(R.id.iv, headerItem.isExpanded() ? R.mipmap.ic_arrow_down_erp : R.mipmap.ic_arrow_right);
                helper.itemView.setOnClickListener(view -> {
                    // The position is read when the click happens rather than when the row is
                    // bound, so it stays correct after rows above were inserted or removed by
                    // expanding or collapsing.
                    int pos = helper.getAdapterPosition();
                    if (headerItem.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                helper.getView(R.id.layout_select).setOnClickListener(view -> {
                    // The view's selected state is flipped first and then mirrored into the map:
                    // selected stores the bean under its pkId, unselected removes that key.
                    // Headers that share a pkId share one map entry.
                    helper.getView(R.id.layout_select).setSelected(!helper.getView(R.id.layout_select).isSelected());
                    if (helper.getView(R.id.layout_select).isSelected()) {
                        selectData.put(headerItem.getDataBean().getPkId(),headerItem.getDataBean());
                    } else {
                        selectData.remove(headerItem.getDataBean().getPkId());
                    }
                });
                // Runs on every bind, after the listeners are set, so a recycled header shows this
                // package's selection rather than the previous one's.
                helper.getView(R.id.layout_select).setSelected(selectData.containsKey(headerItem.getDataBean().getPkId()));
                break;
            case TYPE_LEVEL_1:
                ContentItem contentItem = (ContentItem) item;
                helper.setText(R.id.tv_name, contentItem.getContentName());
                // A count of "3" shows as "x3". A null or empty count clears tv_count explicitly,
                // so a recycled row does not keep an old value.
                if (!TextUtils.isEmpty(contentItem.getContentCount())) {
                    helper.setText(R.id.tv_count, "x" + contentItem.getContentCount());
                }else{
                    helper.setText(R.id.tv_count, "");
                }
                break;
        }
    }
}
