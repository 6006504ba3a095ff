/*
 * Draws an operation log as a vertical timeline. Connector lines are hidden above the first entry
 * and below the last one. Whichever entry sits at position 0 is highlighted with the accent colour
 * and checked icon, while the others are muted. A rejection-reason line is added only for entries
 * that have one.
 */
package com.obdator.module_yyc.module.history.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.LogBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LogAdapter extends BaseQuickAdapter<LogBean.ListBean, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.yyc_adapter_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogBean.ListBean item) {
        // With three entries, position 0 has no top line and position 2 has no bottom line; a
        // single entry shows neither line.
        holder.setVisible(R.id.line_top, holder.getAdapterPosition() != 0);
        holder.setVisible(R.id.line_bottom, holder.getAdapterPosition() != getItemCount() - 1);

        // The highlight depends only on position, so the order of the list decides which entry is
        // marked.
        if (holder.getAdapterPosition() == 0) {
            holder.setTextColor(R.id.tv_head, ContextCompat.getColor(mContext, R.color.color_FC8540));
            holder.setTextColor(R.id.tv_person, ContextCompat.getColor(mContext, R.color.color_FC8540));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_FC8540));
            holder.setImageResource(R.id.iv_check, R.mipmap.log_checked);
        } else {
            holder.setTextColor(R.id.tv_head, ContextCompat.getColor(mContext, R.color.color_575454));
            holder.setTextColor(R.id.tv_person, ContextCompat.getColor(mContext, R.color.color_575454));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_575454));
            holder.setImageResource(R.id.iv_check, R.mipmap.log_un_checked);
        }
        if (TextUtils.isEmpty(item.refuseNote)) {
            // setGone with false hides the view (GONE), so entries without a refuse note take no
            // space for it.
            holder.setGone(R.id.tv_content, false);
        } else {
            holder.setGone(R.id.tv_content, true);
            holder.setText(R.id.tv_content, "[驳回原因]" + item.refuseNote);
        }
        holder.setText(R.id.tv_person, "操作人：" + item.operName);
        holder.setText(R.id.tv_head, item.content);
        holder.setText(R.id.tv_time, item.time);

    }
}
