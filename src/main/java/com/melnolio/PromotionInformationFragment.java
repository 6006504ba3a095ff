/*
 * Lists either promotions (type 0) or information items (any other type) in one RecyclerView,
 * fetching ten rows a page and appending them as the user scrolls. The type argument picks which
 * adapter is attached and which request load() sends. Both adapters exist and both get click
 * handlers, but only the attached one is shown. pageNo holds the next page to ask for: it advances
 * when a request starts and is wound back when a request fails.
 */
package com.melnolio;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ManualsFragInformationBinding;
import com.lanlafen.CommonWebViewActivity;
import com.melnolio.adapter.InformationAdapter;
import com.melnolio.adapter.PromotionAdapter;
import com.melnolio.model.InformationBean;
import com.melnolio.model.PromotionBean;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;

import java.util.List;

/**
 * 发现页的列表：type 0 促销活动，type 1 行业资讯；分页加载，点开在网页中查看
 */
public class PromotionInformationFragment extends BaseFragment<ManualsFragInformationBinding> {
    private final PromotionAdapter mPromotionAdapter = new PromotionAdapter();
    private final InformationAdapter mInformationAdapter = new InformationAdapter();
    private BaseQuickAdapter<?, BaseViewHolder> mAdapter;
    private int type;
    private int pageNo = 1;

    public static PromotionInformationFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PromotionInformationFragment fragment = new PromotionInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.manuals_frag_information;
    }

    @Override
    protected void initViews() {
        type = getArguments().getInt("type");
        mAdapter = type == 0 ? mPromotionAdapter : mInformationAdapter;
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mAdapter.setEmptyView(R.layout.adapter_common_empty);
        // pageNo++ hands the current page to load and then moves on. After requestData loads page
        // 1, the first scroll to the end asks for page 2.
        mAdapter.setOnLoadMoreListener(() -> load(pageNo++), mBinding.rvList);
        mPromotionAdapter.setOnItemClickListener((adapter, v, position) -> {
            PromotionBean.Promotion item = mPromotionAdapter.getItem(position);
            CommonWebViewActivity.start(getActivity(), item.title, item.url);
        });
        mInformationAdapter.setOnItemClickListener((adapter, v, position) -> {
            InformationBean.Info item = mInformationAdapter.getItem(position);
            CommonWebViewActivity.start(getActivity(), item.title, item.url);
        });
    }

    @Override
    public void requestData() {
        load(pageNo++);
    }

    private void load(int page) {
        HttpParams params = HttpParams.paramPage(String.valueOf(page), "10");
        if (type == 0) {
            HttpRequest.MObdatorPromotionListActivity(params).subscribe(new ProgressSubscriber<PromotionBean>(getActivity()) {
                @Override
                public void onNext(PromotionBean bean) {
                    show(mPromotionAdapter, page, bean.list, bean.totalPages);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onLoadFailed(page);
                }
            });
        } else {
            HttpRequest.MObdatorIndexListAutoInfo(params).subscribe(new ProgressSubscriber<InformationBean>(getActivity()) {
                @Override
                public void onNext(InformationBean bean) {
                    show(mInformationAdapter, page, bean.list, bean.totalPages);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    onLoadFailed(page);
                }
            });
        }
    }

    private void onLoadFailed(int page) {
        // Winds pageNo back to the failed page, so the next load-more retries it: if page 3 fails,
        // pageNo goes from 4 back to 3. A failed first page has no load-more footer to mark, so
        // only later pages call loadMoreFail.
        pageNo = page;
        if (page > 1) mAdapter.loadMoreFail();
    }

    /** Page 1 replaces the list, later pages append; the last page switches load-more off. */
    private <T> void show(BaseQuickAdapter<T, BaseViewHolder> adapter, int page, List<T> rows, int totalPages) {
        if (page == 1) adapter.setNewData(rows);
        else if (rows != null) adapter.addData(rows);
        // With totalPages 3, pages 1 and 2 keep load-more on and page 3 turns it off. A totalPages
        // of 0 turns it off after the first page. A null later page adds nothing but still goes
        // through this check.
        if (page >= totalPages) {
            // The false argument keeps the end-of-list footer visible instead of hiding it.
            adapter.loadMoreEnd(false);
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
        adapter.loadMoreComplete();
    }
}
