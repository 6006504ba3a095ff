/*
 * Shows one order's details as collapsible sections. Each item draws a header plus a nested
 * RecyclerView, which is filled by a section-specific adapter from the item's OrderBean. Types 1–4
 * are basic info, projects, materials and images, and each collapses when its header is tapped.
 * Type 5 is the operation log and reports header taps outward instead. isEdit, set through
 * setEdit, chooses between the editable and read-only image layouts.
 */
package com.obdator.module_yyc.module.history.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HistoryDetailAdapter extends BaseMultiItemQuickAdapter<MultipleItem<OrderBean>, BaseViewHolder> {

    private boolean isEdit;

    public HistoryDetailAdapter() {
        super(null);
        // All six types share one header layout; only convert tells them apart.
        addItemType(1, R.layout.yyc_adapter_history_detail_header);
        addItemType(2, R.layout.yyc_adapter_history_detail_header);
        addItemType(3, R.layout.yyc_adapter_history_detail_header);
        addItemType(4, R.layout.yyc_adapter_history_detail_header);
        addItemType(5, R.layout.yyc_adapter_history_detail_header);
        addItemType(6, R.layout.yyc_adapter_history_detail_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem<OrderBean> item) {
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        // A linear manager is set on every bind, because recycled views may still carry the
        // three-column grid from the image section.
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        switch (helper.getItemViewType()) {
            case 1:
                // The customer adapter takes a list, so the single orderBase is wrapped as a
                // one-element list; type 5 does the same with otherPrice.
                ArrayList<OrderBean.OrderBaseBean> list = new ArrayList<>();
                list.add(item.getData().orderBase);
                helper.setText(R.id.tv_header, "基本信息");
                HistoryCustomerAdapter customerAdapter = new HistoryCustomerAdapter(list);
                rvContent.setAdapter(customerAdapter);
                break;
            case 2:
                helper.setText(R.id.tv_header, "维修项目");
                HistoryProjectAdapter projectAdapter = new HistoryProjectAdapter(item.getData().projectList);
                rvContent.setAdapter(projectAdapter);
                break;
            case 3:
                helper.setText(R.id.tv_header, "维修材料");
                HistoryGoodsAdapter goodsAdapter = new HistoryGoodsAdapter(item.getData().goodsList);
                rvContent.setAdapter(goodsAdapter);
                break;
            case 4:
                helper.setText(R.id.tv_header, "图片");
                ArrayList<OrderBean.ImageListBean> data = item.getData().imageList;
                // isEdit is read only here, at bind time, so setEdit has to be called before the
                // section is bound or rebound.
                HistoryImgAdapter adapter = new HistoryImgAdapter(isEdit ? R.layout.yyc_adapter_order_img_edit : R.layout.yyc_adapter_history_detail_img_item);
                adapter.setNewData(data);
                rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvContent.setAdapter(adapter);
                // The nested image adapter reuses this adapter's child-click listener, so its
                // clicks reach the same handler. The positions it reports are image indexes, not
                // section indexes.
                adapter.setOnItemChildClickListener(getOnItemChildClickListener());

                break;
            case 5:
                helper.setText(R.id.tv_header, "操作日志");
                // Type 5 keeps a fixed right arrow because its header does not expand or collapse.
                helper.setImageResource(R.id.iv_right, R.mipmap.ic_arrow_right);
                ArrayList<OrderBean.OtherPriceBean> priceBeanList = new ArrayList<>();
                priceBeanList.add(item.getData().otherPrice);
                HistoryPriceAdapter priceAdapter = new HistoryPriceAdapter(priceBeanList);
                rvContent.setAdapter(priceAdapter);
                break;
            default:
                break;
        }
        // Type 5 is handled by the outer child-click listener; the rest toggle their content list
        if (helper.getItemViewType() != 5) {
            helper.getView(R.id.layout_header).setOnClickListener(v -> {
                // A visible list is hidden and the arrow turns down; a hidden list is shown and
                // the arrow turns up.
                if (rvContent.getVisibility() == View.VISIBLE) {
                    rvContent.setVisibility(View.GONE);
                    helper.setImageResource(R.id.iv_right, R.mipmap.res_ic_arrow_down);

                } else {
                    rvContent.setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_right, R.mipmap.res_ic_arrow_up);
                }
            });
        } else {
            helper.addOnClickListener(R.id.layout_header);
        }
    }

    /**
     * Has no effect on sections that are already bound until they are bound again.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

}
