/*
 * Fills each document row with its title, a view count prefixed by the label 浏览 and a space, and
 * createTime shown as received; a count of 12 reads "浏览 12".
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.DocumentListBean;
import com.jalnoren.b2bautozimall.R;

public class DocumentListAdapter extends BaseQuickAdapter<DocumentListBean.DocumentInfo, BaseViewHolder> {

    public DocumentListAdapter() {
        super(R.layout.mall_adapter_document_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentListBean.DocumentInfo item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_views, "浏览 " + item.views);
        helper.setText(R.id.tv_time, item.createTime);
    }
}
