/*
 * Fills one manuals_adapter_information row per Info, putting the title and createTime text into
 * tv_title and tv_time as given, with no formatting.
 */
package com.melnolio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.melnolio.model.InformationBean;

/**
 * 行业资讯：标题与发布时间
 */
public class InformationAdapter extends BaseQuickAdapter<InformationBean.Info, BaseViewHolder> {

    public InformationAdapter() {
        // PromotionAdapter inflates this same row layout.
        super(R.layout.manuals_adapter_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean.Info item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_time, item.createTime);
    }
}
