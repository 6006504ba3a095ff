/*
 * Each row uses the title/content layout. convert fills it from one DispatchProjectBean and
 * registers tv_content, so taps on it reach the adapter's item-child click listener.
 */
package com.obdator.module_yyc.module.dispatch.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.dispatch.model.bean.DispatchWorkBean;

/**
 * The service projects of an order with the technicians on each; tapping the technicians picks
 * them.
 */
public class DispatchAdapter extends BaseQuickAdapter<DispatchWorkBean.DispatchProjectBean, BaseViewHolder> {

    public DispatchAdapter() {
        super(R.layout.yyc_adapter_title_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchWorkBean.DispatchProjectBean item) {
        helper.setText(R.id.tv_title, item.projectName);
        // The id string decides: null or empty shows the prompt, otherwise the names follow the
        // prefix even if they are empty.
        helper.setText(R.id.tv_content, TextUtils.isEmpty(item.RepairOrderProjectUserIdStr) ? "选择技师" : "技师：" + item.RepairOrderProjectUserNameStr);
        helper.addOnClickListener(R.id.tv_content);
    }
}
