/*
 * Binds workbench tool entries to grid cells with a name, an icon and, in edit mode, a corner
 * badge. An entry named exactly "编辑" gets a local edit icon, while every other entry loads its
 * image URL with a default image as placeholder and error fallback. setEdit only stores the flag,
 * and cells pick it up when they are next bound.
 */
package com.daltatix.home.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obdator.basejava.util.TxtUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.WorkBenchBean;
import com.jalnoren.b2bautozimall.R;

public class WorkBenchAdapter extends BaseQuickAdapter<WorkBenchBean.WorkBench, BaseViewHolder> {
    private boolean isEdit;

    public WorkBenchAdapter() {
        super(R.layout.mall_adapter_tool_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBenchBean.WorkBench item) {
        helper.setText(R.id.tv_name, TxtUtils.empty(item.navigationName));
        if (!TextUtils.equals(item.navigationName, "编辑")) {
            Glide.with(mContext).load(item.imgUrl)
                    .apply(new RequestOptions()
                            .placeholder(com.obdator.netlib.R.drawable.image_default)
                            .error(com.obdator.netlib.R.drawable.image_default))
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_edit);
        }
        // In edit mode, flag true shows the delete badge and false shows the add badge; outside
        // edit mode the badge is hidden but keeps its space, since setVisible is used rather than
        // setGone.
        if (isEdit) {
            helper.setVisible(R.id.image_select, true);
            helper.setImageResource(R.id.image_select, item.flag ? R.drawable.icon_main_custom_jump_del : R.drawable.icon_main_custom_jump_add);
            // Returning false leaves the long press unconsumed, so other long-click handling still
            // runs; the 70 ms vibration fires only if edit mode is still on when the press
            // happens.
            helper.getView(R.id.flayout_tool).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //获取系统震动服务
                    if (isEdit) {
                        Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                        //震动70毫秒
                        vib.vibrate(70L);
                    }
                    return false;
                }
            });
        } else {
            helper.setVisible(R.id.image_select, false);
        }
    }

    /**
     * Rows reflect the new value only after they are rebound.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
