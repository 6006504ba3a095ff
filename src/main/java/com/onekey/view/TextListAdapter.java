/*
 * Lists map items as plain text rows built from the keys given at construction, in that order.
 * setItems copies the given list into the adapter's own list and redraws every row, and a null
 * list empties it. A tap passes the row's map to the listener when one was given.
 */
package com.onekey.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*一键采购列表：每行显示一项的名称，点击交给 listener*/
class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    interface OnItemClick {
        void onClick(Map<String, Object> item);
    }

    private final List<Map<String, Object>> items = new ArrayList<>();
    private final String[] keys;
    private final OnItemClick listener;

    TextListAdapter(OnItemClick listener, String... keys) {
        this.listener = listener;
        this.keys = keys;
    }

    void setItems(List<Map<String, Object>> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Padding values are raw pixels, not dp.
        view.setPadding(30, 24, 30, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = items.get(position);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            // Null values are skipped and the rest are joined by two spaces; for example, with
            // keys name and price and no price in the map, the row shows only the name.
            if (item.get(key) != null) text.append(text.length() == 0 ? "" : "  ").append(item.get(key));
        }
        ((TextView) holder.itemView).setText(text);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
