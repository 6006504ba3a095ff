/*
 * Supplies the views for a flow layout of goods tags. An empty or null string stands for the input
 * slot and renders an edit box with an add button; any other string renders a plain text tag.
 * Adding goes through the view model, which owns the tag list, and then a position is added to the
 * layout's selected set.
 */
package com.obdator.autozierp.moudle.car.register.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.register.viewmodel.CarRegisterViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

/**
 * description: 货物标签adapter
 */
public class GoodsTagAdapter extends TagAdapter<String> {

    private final Context mContext;
    private final CarRegisterViewModel mViewModel;

    public GoodsTagAdapter(List datas, Context context, CarRegisterViewModel viewModel) {
        super(datas);
        mContext = context;
        mViewModel = viewModel;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        if (TextUtils.isEmpty(s)) {
            View view = View.inflate(mContext, R.layout.tag_edit_item, null);
            EditText editText = (EditText) view.findViewById(R.id.edit_tag);
            view.findViewById(R.id.iv_add).setOnClickListener(v -> {
                // The index is read before addNewTag runs, so it is the last position of the tag
                // list as it stood when the button was tapped.
                int index = mViewModel.getmGoodsTags().size() - 1;
                Set<Integer> list = ((TagFlowLayout) parent).getSelectedList();
                // Text longer than six characters is rejected with a toast and nothing is added;
                // six or fewer characters, even none, go through.
                if (editText.getText().toString().length() > 6) {
                    ToastUtils.showToast("最多输入六个字！");
                    return;
                }
                mViewModel.addNewTag(editText.getText().toString());
                list.add(index);
                setSelectedList(list);
            });
            return view;
        }
        TextView tv = (TextView) View.inflate(mContext, R.layout.tag_item, null);
        tv.setText(s);
        return tv;
    }


}
