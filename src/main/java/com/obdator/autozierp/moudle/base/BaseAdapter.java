/*
 * Adapts BaseQuickAdapter to rows built from data-binding layouts. getItemView inflates each row
 * through DataBindingUtil and keeps the binding in the view's tag, and ViewHolder reads it back.
 * convert then assigns each item to the binding variable given at construction.
 */
package com.obdator.autozierp.moudle.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseAdapter.ViewHolder> {
    /**
     * Generated BR id of the layout variable that receives each item.
     */
    private int variableId;

    public BaseAdapter(int variableId, int layoutResId, List<T> data) {
        super(layoutResId, data);
        this.variableId = variableId;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    protected void convert(ViewHolder helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        // 设置数据
        binding.setVariable(variableId, item);
        // Runs the pending bindings right away, so the row shows its new item before it is laid
        // out rather than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data-binding markup inflates to null, so the parent's plain view is
        // used, and getBinding returns null for those rows.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);

        }

        public ViewDataBinding getBinding() {
            // Reads the binding that getItemView stored under this tag key.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
