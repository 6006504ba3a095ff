/*
 * A multi-type list adapter that shows a customer's order as single text rows. Its data starts
 * empty: the library swaps the null argument for a new list, and rows arrive later through the
 * usual data setters. Each MultipleItem's type picks how its data is cast and formatted. All three
 * types use one layout and fill only tv_text.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.model.bean.CustomerBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CustomerAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public CustomerAdapter() {
        // Every type registered here reuses the same layout, so the types differ only in how
        // convert builds the text.
        super(null);
        addItemType(1, R.layout.yyc_adapter_customer_project);
        addItemType(2, R.layout.yyc_adapter_customer_project);
        addItemType(3, R.layout.yyc_adapter_customer_project);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
        // An item's data must match its type, or the cast in that branch fails. Type 1 must hold a
        // String, type 2 a project bean, and type 3 a goods bean.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                String project = (String) multipleItem.getData();
                baseViewHolder.setText(R.id.tv_text, project);
                break;
            case 2:
                CustomerBean.RepairOrderProjectArrayBean projectBean = (CustomerBean.RepairOrderProjectArrayBean) multipleItem.getData();
                // Joins the index, "、", the project name, two spaces, then the user name string.
                // For example, index 2, name "A" and users "B" give "2、A  B".
                baseViewHolder.setText(R.id.tv_text, projectBean.index + "、" + projectBean.getProjectName() + "  " + projectBean.getProjectUserNameStr());
                break;
            case 3:
                CustomerBean.RepairOrderGoodsArrayBean goodsBean = (CustomerBean.RepairOrderGoodsArrayBean) multipleItem.getData();
                // Goods rows use the same index prefix, then the name, two spaces, the brand and a
                // single space before the style.
                baseViewHolder.setText(R.id.tv_text, goodsBean.index + "、" + goodsBean.getGoodsName() + "  " + goodsBean.getGoodsBrandName() + " " + goodsBean.getGoodsStyle());
                break;
            // An unregistered type leaves the row's recycled text unchanged.
            default:
                break;
        }
    }
}
