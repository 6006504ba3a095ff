/*
 * Backs the quote list page. Four blank beans fill the list adapter. Tapping a row starts the
 * detail screen, and tapping a child view inside a row shows a toast chosen by that view's id.
 */
package com.obdator.autozierp.moudle.price.vm;

import android.support.v4.app.Fragment;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.price.adapter.PriceListAdapter;
import com.obdator.autozierp.moudle.price.model.PriceListBean;
import com.obdator.autozierp.moudle.price.view.PriceDetailActivity;

import java.util.ArrayList;

/*************************************************
 *描    述：报价列表 vm
 *************************************************/
public class PriceListFragVM extends AddActivityVM {


    private PriceListAdapter mListAdapter;
    private ArrayList<PriceListBean> mListBeans = new ArrayList<>();

    public PriceListFragVM(Fragment fragment, RequestApi api) {
        mListBeans.add(new PriceListBean());
        mListBeans.add(new PriceListBean());
        mListBeans.add(new PriceListBean());
        mListBeans.add(new PriceListBean());

        mListAdapter = new PriceListAdapter(mListBeans);

        // The position is not read, so every row opens the same detail screen with no extras.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NavigateUtils.startActivity(mActivity, PriceDetailActivity.class);
        });

        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The view id picks the toast: scrap, history, modify or quote buttons. Any other
            // child id falls through all four checks and does nothing.
            int id = view.getId();
            if (id == R.id.tv_bf) {
                ToastUtils.showToast("报废");
            } else if (id == R.id.tv_history) {
                ToastUtils.showToast("历史");
            } else if (id == R.id.tv_edit) {
                ToastUtils.showToast("修改");
            } else if (id == R.id.tv_price) {
                ToastUtils.showToast("报价");
            }
        });

        mListAdapter.setOnLoadMoreListener(() -> {

        });
    }

    public PriceListAdapter getListAdapter() {
        return mListAdapter;
    }
}
