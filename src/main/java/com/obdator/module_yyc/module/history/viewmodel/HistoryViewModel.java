/*
 * Loads a service-history response from the given URL into a multi-type adapter: one type 1 header
 * holding the whole response, then one type 2 item per history entry. Tapping an entry opens the
 * detail screen for that entry's repair order.
 */
package com.obdator.module_yyc.module.history.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.module.history.adapter.HistoryAdapter;
import com.obdator.module_yyc.module.history.model.HistoryModel;
import com.obdator.module_yyc.module.history.model.bean.HistoryBean;

public class HistoryViewModel extends BaseViewModel {
    private HistoryAdapter mAdapter;
    public HistoryViewModel(BaseActivity activity) {
        super(activity);
        initModel(new HistoryModel());
        mAdapter = new HistoryAdapter();
    }
    public void getHistory(String url) {
        mModel.getData(new DataBack<HistoryBean>(){
            @Override
            public void onSuccess(HistoryBean baseResult) {
                // Items are appended, so calling getHistory again adds a second header and another
                // copy of the entries.
                mAdapter.addData(new MultipleItem<HistoryBean>(1, baseResult));
                for (HistoryBean.ListBean bean : baseResult.list) {
                    mAdapter.addData(new MultipleItem<HistoryBean.ListBean>(2, bean));
                }
            }
        }, url);

    }

    public HistoryAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The position must point at a type 2 entry, since only those wrap a ListBean; the header
     * wraps the whole HistoryBean.
     */
    @SuppressWarnings("unchecked")
    public void itemClick(int position) {
        HistoryBean.ListBean bean = ((MultipleItem<HistoryBean.ListBean>) mAdapter.getData().get(position)).getData();
        ARouter.getInstance().build("/history/view/HistoryDetailActivity")
                .withString("title", "维保历史详情")
                .withString("repairOrderId", bean.repairOrderId)
                .navigation();
    }
}
