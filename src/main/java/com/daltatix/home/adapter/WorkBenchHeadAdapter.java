/*
 * Draws the left-hand category tabs: the tab whose name equals curName gets the org text color on
 * white, and every other tab gets normal text on the app background. setCurName stores the choice
 * and redraws all tabs.
 */
package com.daltatix.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.AllWorkBenchBean;
import com.jalnoren.b2bautozimall.R;

public class WorkBenchHeadAdapter extends BaseQuickAdapter<AllWorkBenchBean.LeftTab, BaseViewHolder> {
    private String curName;

    public WorkBenchHeadAdapter() {
        super(R.layout.mall_adapter_tool_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllWorkBenchBean.LeftTab item) {
        helper.setText(R.id.tv_head, item.name);
        // The match uses item.name.equals, so a null curName highlights no tab.
        helper.setTextColor(R.id.tv_head, item.name.equals(curName) ? mContext.getResources().getColor(base.lib.R.color.org) : mContext.getResources().getColor(com.example.news.R.color.text_normal));
        helper.setBackgroundColor(R.id.tv_head,item.name.equals(curName)?mContext.getResources().getColor(base.lib.R.color.white):mContext.getResources().getColor(com.example.news.R.color.app_bg));
    }

    public void setCurName(String curName) {
        this.curName = curName;
        // A full refresh restyles both the previously selected tab and the new one.
        notifyDataSetChanged();
    }
}
