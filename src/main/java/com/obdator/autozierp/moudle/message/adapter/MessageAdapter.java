package com.obdator.autozierp.moudle.message.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.message.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_head, item.getInformationTitle());
        helper.setText(R.id.tv_time, item.getInformationTime());
        helper.setText(R.id.tv_content, item.getInformationStr());
    }

    @Override
    public void setNewData(@Nullable List<MessageBean> data) {
        super.setNewData(data);
        if ((data == null||data.size() == 0)&& getEmptyViewCount()==0) {
            setEmptyView(getNoMSgView());
        }
    }

    private View getNoMSgView(){
        View view = LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_view, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_msg);
        tv.setText("暂无消息");
        return view;
    }
}
