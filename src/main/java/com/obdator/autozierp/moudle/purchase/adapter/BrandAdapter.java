/*
 * Shows brands grouped under index keys: each outer row holds a key label and a nested list of
 * that key's brands. The listener given to the constructor is handed to every child adapter, so a
 * tap on any brand reaches the owner with the child adapter and the position inside that group.
 * setBrandBeanMap replaces the groups and redraws all rows.
 */
package com.obdator.autozierp.moudle.purchase.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.model.BrandBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * @Description: 品牌
 */

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    /**
     * Groups in display order; null until setBrandBeanMap is called, which getItemCount turns into
     * zero rows.
     */
    private List<BrandBean> brandBeanMap;
    private Context mContext;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public BrandAdapter(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBrandBeanMap(List<BrandBean> map) {
        brandBeanMap = map;
        notifyDataSetChanged();
    }


    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here for the nested layout managers in onBindViewHolder, which RecyclerView
        // only calls after a holder has been created.
        mContext = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_brand, null);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        String tv = brandBeanMap.get(position).key;
        holder.tv.setText(tv);
        // A new layout manager and child adapter are built on each bind, so a recycled row never
        // keeps the previous group's brands.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BrandChildAdapter adapter = new BrandChildAdapter();
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setNewData(brandBeanMap.get(position).value);
        holder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return brandBeanMap == null ? 0 : brandBeanMap.size();
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RecyclerView recyclerView;

        public BrandViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            recyclerView = itemView.findViewById(R.id.recycle_view);
        }
    }

}
