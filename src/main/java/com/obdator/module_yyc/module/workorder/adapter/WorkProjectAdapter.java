/*
 * Renders a single RecyclerView list that mixes expandable service-package headers (type 1000)
 * with their project rows (type 1) and goods rows (type 2), plus four kinds of selectable rows
 * (types 3 to 6) for service projects, goods, dropdown services and parts. For each item, convert
 * casts it to the bean class its view type implies, fills in its name, count or price, and colours
 * the row from the bean's isSelected flag. Click listeners flip isSelected on the bean itself and
 * repaint only that holder, so selection state lives in the list's data objects rather than in the
 * adapter. Headers open and close through the base adapter's expand and collapse, which insert or
 * remove the header's sub-items below it.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import com.obdator.basejava.base_rv.HeaderItem;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.model.bean.DropPartBean;
import com.obdator.module_yyc.module.workorder.model.bean.DropServiceBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceObdatorBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServicePackageBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceProjectBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkProjectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public WorkProjectAdapter() {
        // Starts with no items. Rows are supplied later through the base adapter's data methods.
        super(null);
        // Each number must match the getItemType() of the items placed in the list. Types 1 and 2
        // share the package content layout. Types 3 to 6 share one layout that provides tv_name,
        // tv_price, iv_select and layout_choose, which every selectable case below relies on.
        addItemType(1000, R.layout.yyc_adapter_choose_package_header);
        addItemType(1, R.layout.yyc_adapter_choose_package_content);
        addItemType(2, R.layout.yyc_adapter_choose_package_content);
        addItemType(3, R.layout.yyc_adapter_choose_project);
        addItemType(4, R.layout.yyc_adapter_choose_project);
        addItemType(5, R.layout.yyc_adapter_choose_project);
        addItemType(6, R.layout.yyc_adapter_choose_project);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // The base adapter takes the view type from the item's getItemType. The casts in each case
        // depend on that number always pairing with the matching bean class; a mismatch fails with
        // a ClassCastException.
        switch (baseViewHolder.getItemViewType()) {
            case 1000:
                HeaderItem headerItem = (HeaderItem) multiItemEntity;
                ServicePackageBean.ListBean listBean = (ServicePackageBean.ListBean) headerItem.getData();
                // The arrow points down while the header is expanded and right while it is
                // collapsed. The name colour and tick icon follow the package's isSelected flag.
                baseViewHolder.setText(R.id.tv_name, listBean.diServicePackageName)
                        .setImageResource(R.id.iv_right, headerItem.isExpanded() ? R.mipmap.res_ic_arrow_down : R.mipmap.ic_arrow_right)
                        .setTextColor(R.id.tv_name, mContext.getResources().getColor(listBean.isSelected ? R.color.color_FC8540 : R.color.color_24282E))
                        .setImageResource(R.id.iv_select, listBean.isSelected ? R.mipmap.ic_select_org : R.mipmap.ic_select_gray);
                // The position is read at click time, not at bind time, because expanding or
                // collapsing another header shifts the rows below it. A position captured during
                // convert could then name the wrong row.
                baseViewHolder.itemView.setOnClickListener(view -> {
                    int pos = baseViewHolder.getAdapterPosition();
                    if (headerItem.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                // Ticking a package is separate from expanding it. Only this holder's views are
                // repainted and nothing is notified, so the next bind still reads the same flag
                // from the bean and draws the same state.
                baseViewHolder.getView(R.id.iv_select).setOnClickListener(view -> {
                    ((ServicePackageBean.ListBean) headerItem.getData()).isSelected = !((ServicePackageBean.ListBean) headerItem.getData()).isSelected;
                    if (((ServicePackageBean.ListBean) headerItem.getData()).isSelected) {
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_FC8540))
                                .setImageResource(R.id.iv_select, R.mipmap.ic_select_org);
                    } else {
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_24282E))
                                .setImageResource(R.id.iv_select, R.mipmap.ic_select_gray);
                    }
                });
                break;
            case 1:
                MultipleItem<ServicePackageBean.DiServicePackageProjectArrayBean> multipleItem1 = (MultipleItem<ServicePackageBean.DiServicePackageProjectArrayBean>) multiItemEntity;
                ServicePackageBean.DiServicePackageProjectArrayBean projectArrayBean = multipleItem1.getData();
                // Project rows inside a package always show a fixed quantity of x1. Goods rows
                // below take their quantity from goodsNumber instead.
                baseViewHolder.setText(R.id.tv_name, projectArrayBean.projectName)
                        .setText(R.id.tv_count, "x1");
                break;
            case 2:
                MultipleItem<ServicePackageBean.DiServicePackageGoodsArrayBean> multipleItem2 = (MultipleItem<ServicePackageBean.DiServicePackageGoodsArrayBean>) multiItemEntity;
                ServicePackageBean.DiServicePackageGoodsArrayBean goodsArrayBean = multipleItem2.getData();
                baseViewHolder.setText(R.id.tv_name, goodsArrayBean.goodsName)
                        .setText(R.id.tv_count, "x" + goodsArrayBean.goodsNumber);
                break;
            case 3:
                MultipleItem<ServiceProjectBean.ListBean> multipleItem3 = (MultipleItem<ServiceProjectBean.ListBean>) multiItemEntity;
                ServiceProjectBean.ListBean projectBean = multipleItem3.getData();
                baseViewHolder.setText(R.id.tv_name, projectBean.projectName);
                // The price is appended as-is after the yuan sign; for example, 120.5 shows as
                // "¥120.5", with no rounding or padding.
                baseViewHolder.setText(R.id.tv_price, "¥" + projectBean.projectUnitPrice);
                // Selected rows use text_org for the tick, name and price, while unselected rows
                // use the gray tick and text_normal. This matches what the click handler below
                // sets, so a rebind looks the same as a fresh click.
                baseViewHolder.setImageResource(R.id.iv_select, projectBean.isSelected ? R.mipmap.ic_select_org : R.mipmap.ic_select_gray)
                        .setTextColor(R.id.tv_name, mContext.getResources().getColor(projectBean.isSelected ? R.color.text_org : R.color.text_normal))
                        .setTextColor(R.id.tv_price, mContext.getResources().getColor(projectBean.isSelected ? R.color.text_org : R.color.text_normal));
                // The whole choose area is the touch target. It flips the bean's flag and then
                // repaints the tick and both texts directly instead of rebinding the row.
                baseViewHolder.getView(R.id.layout_choose).setOnClickListener(view -> {
                    projectBean.isSelected = !projectBean.isSelected;
                    if (projectBean.isSelected) {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_org);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_org));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_org));
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_gray);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_normal));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_normal));
                    }
                });
                break;
            case 4:
                MultipleItem<ServiceObdatorBean.ListBean> multipleItem4 = (MultipleItem<ServiceObdatorBean.ListBean>) multiItemEntity;
                ServiceObdatorBean.ListBean goodsBean = multipleItem4.getData();
                // Goods name, brand, style and unit are joined by carriage returns into the single
                // name view, not split across separate views.
                baseViewHolder.setText(R.id.tv_name, goodsBean.goodsName +
                        "\r" + goodsBean.brandName +
                        "\r" + goodsBean.goodsStyle +
                        "\r" + goodsBean.goodsUnit);
                baseViewHolder.setText(R.id.tv_price, "¥" + goodsBean.unitPrice);
                baseViewHolder.setImageResource(R.id.iv_select, goodsBean.isSelected ? R.mipmap.ic_select_org : R.mipmap.ic_select_gray)
                        .setTextColor(R.id.tv_name, mContext.getResources().getColor(goodsBean.isSelected ? R.color.text_org : R.color.text_normal))
                        .setTextColor(R.id.tv_price, mContext.getResources().getColor(goodsBean.isSelected ? R.color.text_org : R.color.text_normal));
                baseViewHolder.getView(R.id.layout_choose).setOnClickListener(view -> {
                    goodsBean.isSelected = !goodsBean.isSelected;
                    if (goodsBean.isSelected) {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_org);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_org));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_org));
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_gray);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_normal));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_normal));
                    }
                });
                break;
            case 5:
                // Cases 5 and 6 repeat the type 3 pattern. They differ only in which bean fields
                // supply the name and price: name and price for services, showName and sellPrice
                // for parts.
                MultipleItem<DropServiceBean.ItemsBean> multipleItem5 = (MultipleItem<DropServiceBean.ItemsBean>) multiItemEntity;
                DropServiceBean.ItemsBean itemsBean = multipleItem5.getData();
                baseViewHolder.setText(R.id.tv_name, itemsBean.name);
                baseViewHolder.setText(R.id.tv_price, "¥" + itemsBean.price);
                baseViewHolder.setImageResource(R.id.iv_select, itemsBean.isSelected ? R.mipmap.ic_select_org : R.mipmap.ic_select_gray)
                        .setTextColor(R.id.tv_name, mContext.getResources().getColor(itemsBean.isSelected ? R.color.text_org : R.color.text_normal))
                        .setTextColor(R.id.tv_price, mContext.getResources().getColor(itemsBean.isSelected ? R.color.text_org : R.color.text_normal));
                baseViewHolder.getView(R.id.layout_choose).setOnClickListener(view -> {
                    itemsBean.isSelected = !itemsBean.isSelected;
                    if (itemsBean.isSelected) {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_org);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_org));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_org));
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_gray);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_normal));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_normal));
                    }
                });
                break;
            case 6:
                MultipleItem<DropPartBean.ItemsBean> multipleItem6 = (MultipleItem<DropPartBean.ItemsBean>) multiItemEntity;
                DropPartBean.ItemsBean partBean = multipleItem6.getData();
                baseViewHolder.setText(R.id.tv_name, partBean.showName);
                baseViewHolder.setText(R.id.tv_price, "¥" + partBean.sellPrice);
                baseViewHolder.setImageResource(R.id.iv_select, partBean.isSelected ? R.mipmap.ic_select_org : R.mipmap.ic_select_gray)
                        .setTextColor(R.id.tv_name, mContext.getResources().getColor(partBean.isSelected ? R.color.text_org : R.color.text_normal))
                        .setTextColor(R.id.tv_price, mContext.getResources().getColor(partBean.isSelected ? R.color.text_org : R.color.text_normal));
                baseViewHolder.getView(R.id.layout_choose).setOnClickListener(view -> {
                    partBean.isSelected = !partBean.isSelected;
                    if (partBean.isSelected) {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_org);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_org));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_org));
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_select_gray);
                        baseViewHolder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_normal));
                        baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.text_normal));
                    }
                });
                break;
        }
    }
}
