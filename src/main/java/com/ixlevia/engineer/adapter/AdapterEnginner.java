/*
 * Renders engineer rows, each with a name, a chat icon and a phone icon. A click on either icon
 * goes to one ItemChildClickListener with the clicked view and the row's engineer; the listener
 * tells the two apart by the view's id. The adapter keeps the list it was given rather than a
 * copy, so the owner can change that list and then call notifyDataSetChanged.
 */
package com.ixlevia.engineer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.ViewHolder;
import com.ixlevia.engineer.model.EngineerListBean;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYUser;

import java.util.ArrayList;
import java.util.List;

public class AdapterEnginner extends BaseAdapter {
    private List<EngineerListBean.Engineer> mData = new ArrayList<>();
    private Context mContext;
    private ItemChildClickListener mItemChildClickListener;

    /**
     * Receives the clicked icon view and the engineer bound to that row.
     */
    public interface ItemChildClickListener {
        void itemClick(View view, EngineerListBean.Engineer item);
    }

    public AdapterEnginner(Context context, List<EngineerListBean.Engineer> data) {
        this.mContext = context;
        // The caller's list reference is kept as-is, so it must not be null and it is shared with
        // the caller.
        this.mData = data;
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        mItemChildClickListener = itemChildClickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public EngineerListBean.Engineer getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_engineer_item, null);
        }
        EngineerListBean.Engineer engineer = getItem(position);
        TextView tvEnginnerName = ViewHolder.get(convertView, R.id.tv_engineerName);
        tvEnginnerName.setText(engineer.name);

        ImageView ivChat = ViewHolder.get(convertView, R.id.iv_chat);
        // Chat appears on every row only when the current user has a non-empty IM user name.
        ivChat.setVisibility(!TextUtils.isEmpty(YYUser.getInstance().getIMUserName()) ? View.VISIBLE : View.GONE);
        ImageView ivPhone = ViewHolder.get(convertView, R.id.iv_phone);
        // The phone icon is shown only when isDialPhone is exactly 1.
        ivPhone.setVisibility(engineer.isDialPhone == 1 ? View.VISIBLE : View.GONE);

        // Listeners are set again on each bind, so a recycled row reports the position it now
        // shows. Without a listener, clicks do nothing.
        ivChat.setOnClickListener(v -> {
            if (mItemChildClickListener != null) {
                mItemChildClickListener.itemClick(v, getItem(position));
            }
        });

        ivPhone.setOnClickListener(v -> {
            if (mItemChildClickListener != null) {
                mItemChildClickListener.itemClick(v, getItem(position));
            }
        });

        return convertView;
    }
}
