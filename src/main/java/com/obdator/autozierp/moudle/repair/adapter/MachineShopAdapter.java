/*
 * Binds repair job rows showing plate, model, a time line, a bill-type flag icon and a brand logo.
 * The time line's label depends on a mode set through setType. When new data is empty, a single
 * "no task" empty view is attached.
 */
package com.obdator.autozierp.moudle.repair.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.view.fragment.MachineShopFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 机修：
 */

public class MachineShopAdapter extends BaseQuickAdapter<MachineShopBean, BaseViewHolder> {
    /**
     * Shared Glide options so a missing or failed logo shows the default image.
     */
    private final RequestOptions requestOptions;
    /**
     * Starts in the waiting-for-completion mode, so the label reads as an expected delivery time
     * until setType changes it.
     */
    private int mType = MachineShopFragment.WAIT_COMPLETION_CAR;

    /**
     * Only affects rows bound after the call; nothing here re-binds rows already on screen.
     */
    public void setType(int type) {
        mType = type;
    }

    public MachineShopAdapter() {
        super(R.layout.item_machineshop);
        requestOptions = (new RequestOptions()).placeholder(R.drawable.image_default).error(R.drawable.image_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineShopBean item) {
        helper.setText(R.id.tv_head, item.getCarNo());
        helper.setText(R.id.tv_content, item.getCarModel());
        String str = "";
        // Both modes print getDeliveryTime; only the label before it changes with the mode.
        if (mType == MachineShopFragment.WAIT_COMPLETION_CAR) {
            str = "预计交车时间：";
        } else {
            str = "实际完工时间：";
        }

        helper.setText(R.id.tv_time, str + item.getDeliveryTime());
        helper.setImageResource(R.id.iv_flag, flag(item.getBillType()));
        ImageView logo = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getBrandImgUrl()).apply(requestOptions).into(logo);

    }

    @Override
    public void setNewData(@Nullable List<MachineShopBean> data) {
        super.setNewData(data);
        if ((data == null || data.size() == 0)&&getEmptyViewCount()==0) {
            setEmptyView(getNoMSgView());
        }
    }

    private View getNoMSgView() {
        // Inflated from the current activity with no parent, so it takes the layout's own
        // attributes as its size.
        View view = LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_view, null);
        TextView textView = view.findViewById(R.id.tv_msg);
        textView.setText("暂无任务");
        return view;
    }

    /**
     * Maps a bill-type code to its flag icon; unmatched codes keep the "others" icon. For example,
     * "WX" gives ic_flag_machine, while "ZZ" falls through to ic_flag_others.
     */
    private int flag(String billType) {
        int res = R.mipmap.ic_flag_others;
        switch (billType) {
            case "BP": //钣喷
                res = R.mipmap.ic_flag_metal;
                break;
            case "LT": //轮胎
                res = R.mipmap.ic_flag_tire;
                break;
            case "MR": //美容
                res = R.mipmap.ic_flag_beauty;
                break;
            case "XC": //洗车
                res = R.mipmap.ic_flag_wash;
                break;
            case "WX": //维修
                res = R.mipmap.ic_flag_machine;
                break;
            case "BY": //保养
                res = R.mipmap.ic_flag_maintain;
                break;
        }
        return res;
    }
}
