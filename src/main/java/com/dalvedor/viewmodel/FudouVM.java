/*
 * Loads fudou change records page by page and feeds them to a FudouExpandAdapter built on this
 * object's own list. refresh resets to page 1 and loadMore advances the page; both call getData.
 * getData's response replaces the rows on page 1 or appends to them, sets the fuDou text, stops
 * the matching refresh-layout animation and turns load-more on or off by page size. The list
 * handed to the adapter is the same one getData fills.
 */
package com.dalvedor.viewmodel;

import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvedor.adapter.FudouExpandAdapter;
import com.dalvedor.model.ChildFudou;
import com.dalvedor.model.FudouListBean;
import com.dalvedor.model.ParentFudou;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FudouVM {
    /**
     * Bound text set from each response's fuDou field; empty until the first response arrives.
     */
    public ObservableField<String> fuDou = new ObservableField<>("");
    private List<MultiItemEntity> datas = new ArrayList<>();
    private int mPageNo = 1;
    /**
     * Built with datas itself, so rows added here and child rows the adapter inserts on expand
     * live in one list.
     */
    private final FudouExpandAdapter mAdapter = new FudouExpandAdapter(datas);

    //刷新
    public void refresh(SmartRefreshLayout refreshLayout) {
        mPageNo = 1;
        getData(refreshLayout);
    }

    //加载更多
    public void loadMore(SmartRefreshLayout refreshLayout) {
        mPageNo++;
        getData(refreshLayout);
    }

    //获取数据
    private void getData(SmartRefreshLayout refreshLayout) {
        HttpRequest.listFudouRecords(HttpParams.listFudouRecords(mPageNo + ""))
                .subscribe(new ProgressSubscriber<FudouListBean>(ActivityManager.getActivity()) {

                    @Override
                    public void onNext(FudouListBean listBean) {
                        fuDou.set(listBean.fuDou);
                        // mPageNo is read when the response arrives, so page 1 clears every old
                        // row, expanded child rows included, before adding the new ones.
                        if (mPageNo == 1) {
                            datas.clear();
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        for (FudouListBean.Fudou bean : listBean.list) {
                            ParentFudou parentFudou = new ParentFudou(bean);
                            List<ChildFudou> childs = new ArrayList<>();
                            // Each record becomes one parent row with exactly one child row built
                            // from the same bean.
                            childs.add(new ChildFudou(bean));
                            parentFudou.setSubItems(childs);
                            datas.add(parentFudou);
                        }
                        // Ten rows counts as a full page: 7 rows on page 3 turns load-more off,
                        // while exactly 10 keeps it on even if the next page comes back empty.
                        if (listBean.list.size() < 10) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        mAdapter.setNewData(datas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page is requested again on the next load-more.
                        if (mPageNo == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            mPageNo--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    public FudouExpandAdapter getAdapter() {
        return mAdapter;
    }
}
