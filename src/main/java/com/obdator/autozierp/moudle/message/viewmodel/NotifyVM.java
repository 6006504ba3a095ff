/*
 * Pages appointment reminders from yuYueRemind into a MessageNotifyAdapter and sends a reminder
 * for a chosen entry. refresh and loadMore only set mPageNo and call getData. The response
 * callback then replaces or extends the accumulated mData and drives the swipe layout through the
 * binding, so initBinding must be called before any load. sendNotify posts the item's pkId and
 * idWxFans and, when the server reports success, reloads from page 1.
 */
package com.obdator.autozierp.moudle.message.viewmodel;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.databinding.ErpActivityMessageNotifyBinding;
import com.obdator.autozierp.moudle.message.adapter.MessageNotifyAdapter;
import com.obdator.autozierp.moudle.message.bean.MessageNotifyListBean;

import java.util.ArrayList;
import java.util.List;

public class NotifyVM {

    /**
     * A 1-based page number. The response callback compares it with 1 to choose between replacing
     * the list and appending to it.
     */
    private int mPageNo = 1;
    /**
     * Holds all items loaded so far; setNewData is always given this same list.
     */
    private List<MessageNotifyListBean.MessageNotify> mData = new ArrayList<>();
    private final MessageNotifyAdapter mAdapter;
    private final RequestApi requestApi;
    private ErpActivityMessageNotifyBinding mBinding;

    public NotifyVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        mAdapter = new MessageNotifyAdapter();
    }

    public MessageNotifyAdapter getAdapter() {
        return mAdapter;
    }

    public void refresh() {
        mPageNo = 1;
        getData();
    }

    /**
     * The page is advanced before the request is sent, so the callback sees the page being loaded.
     */
    public void loadMore() {
        mPageNo++;
        getData();
    }

    private void getData() {
        requestApi.yuYueRemind(HttpParams.yuYueRemind(mPageNo + ""))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<MessageNotifyListBean>() {
                    @Override
                    public void onNext(MessageNotifyListBean o) {
                        // An empty body still stops whichever spinner this load started and leaves
                        // the current list untouched.
                        if (o == null || o.items == null) {
                            if (mPageNo == 1) {
                                mBinding.swipeRefreshLayout.finishRefresh();
                            } else {
                                mBinding.swipeRefreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append to it; for example, a
                        // refresh returning 10 items followed by one loadMore returning 10 leaves
                        // 20 in mData.
                        if (mPageNo == 1) {
                            mBinding.swipeRefreshLayout.finishRefresh();
                            mData.clear();
                        } else {
                            mBinding.swipeRefreshLayout.finishLoadMore();
                        }
                        // Fewer than 10 items is taken as the last page. A page of 4 ends loading
                        // with no more data and turns load-more off, while a full page of 10 keeps
                        // load-more on.
                        if (o.items.size() < 10) {
                            mBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                            mBinding.swipeRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mBinding.swipeRefreshLayout.setEnableLoadMore(true);
                        }
                        mData.addAll(o.items);
                        // The same list is passed again after being changed in place.
                        mAdapter.setNewData(mData);
                    }
                });
    }

    public void initBinding(ErpActivityMessageNotifyBinding binding) {
        mBinding = binding;
    }

    public void sendNotify(MessageNotifyListBean.MessageNotify item) {
        requestApi.handlerRemindStatus(HttpParams.handlerRemindStatus(item.pkId, item.idWxFans))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult o) {
                        // Only a successful status shows the toast and fetches the list again from
                        // page 1.
                        if (o.getStatus().isSuccess()) {
                            ToastUtils.showToast("提醒成功！");
                            refresh();
                        }
                    }
                });
    }
}
