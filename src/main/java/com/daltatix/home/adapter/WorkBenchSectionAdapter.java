/*
 * Renders a sectioned workbench list in which headers and tool items share one list of
 * SectionItem, with the base section adapter giving headers the group layout and other rows the
 * item layout. Headers have two text styles chosen by level. Items show a name, a remote image
 * and, in edit mode, a selection badge. The edit flag set through setEdit applies when rows are
 * rebound.
 */
package com.daltatix.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.SectionItem;
import com.daltatix.home.model.WorkBenchBean;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;

public class WorkBenchSectionAdapter extends BaseSectionQuickAdapter<SectionItem<WorkBenchBean.WorkBench>, BaseViewHolder> {

    private boolean isEdit;

    public WorkBenchSectionAdapter(ArrayList<SectionItem<WorkBenchBean.WorkBench>> data) {
        super(R.layout.mall_adapter_tool_item, R.layout.mall_adapter_tool_group, data);
    }

    @Override
    protected void convertHead(BaseViewHolder manager, SectionItem<WorkBenchBean.WorkBench> item) {
        // The divider shows above every header except one in the first list position or one at
        // level 1; for example, a level-0 header at position 3 gets the line, and a level-1 header
        // there does not.
        manager.setGone(com.example.news.R.id.line, manager.getLayoutPosition() != 0 && item.level != 1);
        // Level 1 shows only tv_group and level 0 shows only tv_group2; any other level hides
        // both, though tv_group2 still receives the text.
        manager.setGone(R.id.tv_group, item.level == 1);
        manager.setGone(R.id.tv_group2, item.level == 0);
        if (item.level == 1)
            manager.setText(R.id.tv_group, item.header);
        else
            manager.setText(R.id.tv_group2, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionItem<WorkBenchBean.WorkBench> item) {
        // For item rows the tool is carried in item.t.
        WorkBenchBean.WorkBench workBench = item.t;
        helper.setText(R.id.tv_name, workBench.navigationName);
        if (isEdit) {
            helper.setVisible(R.id.image_select, true);
            // The selected badge replaces the delete badge that WorkBenchAdapter uses for flagged
            // entries.
            helper.setImageResource(R.id.image_select, workBench.flag ? R.drawable.icon_main_custom_jump_selected : R.drawable.icon_main_custom_jump_add);
        } else {
            helper.setVisible(R.id.image_select, false);
        }
        Glide.with(mContext).load(workBench.imgUrl)
                .apply(new RequestOptions()
                        .placeholder(com.obdator.netlib.R.drawable.image_default)
                        .error(com.obdator.netlib.R.drawable.image_default))
                .into((ImageView) helper.getView(R.id.iv_image));
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

}
