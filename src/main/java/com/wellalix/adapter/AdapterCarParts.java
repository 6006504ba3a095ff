/*
 * Shows car parts in a ListView: each row has a name, an optional line with OE number and
 * reference price, and a selection mark. A row tap is only passed to the listener, which decides
 * how selection changes. mData is the list shown, and mAllData is the full list used when reading
 * selections. Selection lives in each bean's isSelected flag; mSelects mirrors it by id and is
 * refreshed from mAllData whenever the count or the selected parts are asked for.
 */
package com.wellalix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.SpannableStringUtils;

import com.obdator.autozierp.utils.TxtUtils;
import com.wellalix.model.PartsListBean;
import com.common.util.ViewHolder;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 配件列表 adapter
 */
public class AdapterCarParts extends BaseAdapter {
    /**
     * Replaced by the caller's list in the constructor and stored by reference, so the caller's
     * changes show after notifyDataSetChanged.
     */
    private ArrayList<PartsListBean.PartsBean> mData = new ArrayList<>();
    private ArrayList<PartsListBean.PartsBean> mAllData = new ArrayList<>();//所有的配件列表
    /**
     * Selected part ids. getSelectCount and getSelectParts first update this set from the
     * isSelected flags of the beans in mAllData, then read it.
     */
    private HashSet<String> mSelects = new HashSet<>();
    private final Context mContext;
    private final AdapterListener mListener;

    public AdapterCarParts(ArrayList data, ArrayList allData, Context context, AdapterListener listener) {
        mData = data;
        mContext = context;
        mListener = listener;
        mAllData = allData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public PartsListBean.PartsBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old state, so every text, visibility and selection below is set
        // on each call, in both the selected and unselected case.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.mall_adapter_car_parts, null);
        }
        PartsListBean.PartsBean item = getItem(position);
        TextView tvPartName = ViewHolder.get(convertView, R.id.tv_part_name);
        TextView tvPartInfo = ViewHolder.get(convertView, R.id.tv_part_info);
        ImageView ivPartSelect = ViewHolder.get(convertView, R.id.iv_part_select);
        View cellItem = ViewHolder.get(convertView, R.id.cell_item);

        tvPartName.setText(item.name);
        // The info line is built only from the parts that are present; for example, oe "A1" with
        // price "0.00" gives just "oe:A1".
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        if (!TextUtils.isEmpty(item.oe)) {
            builder.append("oe:" + item.oe).setForegroundColor(mContext.getResources().getColor(base.lib.R.color.text_sub));
        }
        if (!TextUtils.isEmpty(item.price) && !TextUtils.equals("0.00", item.price)) {
            builder.append("   4S店参考价:" + TxtUtils.empty(item.price)).setForegroundColor(mContext.getResources().getColor(com.example.news.R.color.bg_button_yellow_normal));
        }

        tvPartInfo.setText(builder.create());
        // When neither part was added the text is empty, and the line is set to GONE so it takes
        // no space.
        tvPartInfo.setVisibility(TextUtils.isEmpty(builder.create().toString()) ? View.GONE : View.VISIBLE);

        ivPartSelect.setTag(item);
        ivPartSelect.setSelected(item.isSelected);

        tvPartName.setSelected(item.isSelected);
        // INVISIBLE rather than GONE keeps the mark's space, so selected and unselected rows have
        // the same layout.
        ivPartSelect.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);

        // A new listener is set on each bind, so the captured position always matches the row now
        // shown in this view.
        cellItem.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.itemClick(this, position);
            }
        });
        return convertView;
    }

    public int getSelectCount() {
        syncSelects();
        return mSelects.size();
    }

    /**
     * Beans with a null id are skipped. Ids are added or removed to match each flag, so duplicate
     * ids count once. An id whose bean is no longer in mAllData, for example after setAllData,
     * stays in the set.
     */
    private void syncSelects() {
        for (PartsListBean.PartsBean bean : mAllData) {
            if (bean.id == null) {
                continue;
            }
            if (bean.isSelected) {
                mSelects.add(bean.id);
            } else {
                mSelects.remove(bean.id);
            }
        }
    }

    /**
     * 获取选中后的配件(依据配件id选出)
     */
    public ArrayList<PartsListBean.PartsBean> getSelectParts() {
        // Beans come out in the set's iteration order, not list order, and each id takes the first
        // bean in mAllData with that id.
        ArrayList<PartsListBean.PartsBean> data = new ArrayList<>();
        syncSelects();
        Iterator<String> iterator = mSelects.iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            String id = iterator.next();
            builder.append(id);
            builder.append(",");
            for (PartsListBean.PartsBean bean : mAllData) {
                if (id.equals(bean.id)) {
                    data.add(bean);
                    break;
                }
            }
        }
        //插入一个选中的集合
        PartsListBean.PartsBean bean = new PartsListBean.PartsBean();
        bean.price = "";
        // Joins the selected ids with commas and cuts the trailing comma: ids 3 and 8 give "3,8"
        // or "8,3"; with no selection the id is "".
        bean.id = builder.length() > 0 ? builder.toString().substring(0, builder.length() - 1) : "";
        bean.name = "全部";
        bean.oe = "";
        // The combined "全部" entry is always placed first, so the returned list is never empty even
        // when nothing is selected.
        data.add(0, bean);

        return data;
    }

    /**
     * Only the reference is swapped; mSelects is not cleared, so ids from the previous list can
     * remain in it.
     */
    public void setAllData(ArrayList<PartsListBean.PartsBean> allData) {
        mAllData = allData;
    }

    public interface AdapterListener {
        void itemClick(AdapterCarParts adapterCarParts, int pos);
    }
}
