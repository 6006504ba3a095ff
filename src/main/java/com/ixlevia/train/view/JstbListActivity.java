/*
 * Lists bulletins for one car logo and loads them page by page. onCreate binds the views, reads
 * the logo code and name from the Intent, wires the adapter, empty view, load-more and item
 * clicks, then requests page 1. Each load-more requests the next page. getDocumentList replaces
 * the list for page 1, appends for later pages, and turns load-more off once a page returns fewer
 * than 10 records.
 */
package com.ixlevia.train.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.NavigateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlevia.repair.adapter.DocumentListAdapter;
import com.ixlevia.repair.model.DocumentListBean;
import com.ixlevia.repair.view.DocumentInfoActivity;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYBaseActivity;

import jyj.net.JyjHttpRequest;

/**
 * 技术通报：所选车标的通报（资料类型 8），分页加载，点开看详情
 */
public class JstbListActivity extends YYBaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private DocumentListAdapter mAdapter;
    private String carLogoCode;
    /**
     * The next page to request. Every call site passes pageNum++, so the counter stays one ahead:
     * the first call sends 1 and leaves 2.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manuals_activity_jstb_list);
        ButterKnife.bind(this);
        carLogoCode = getIntent().getStringExtra("carLogoCode");
        mTvTitle.setText(getIntent().getStringExtra("carLogoName"));
        mIvBack.setOnClickListener(v -> finish());
        mAdapter = new DocumentListAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        // Binding first gives the adapter its RecyclerView, which setEmptyView(int) uses as the
        // parent when it inflates the empty layout.
        mAdapter.bindToRecyclerView(mRvList);
        mAdapter.setEmptyView(R.layout.adapter_common_empty);
        mAdapter.setOnLoadMoreListener(() -> getDocumentList(pageNum++), mRvList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromType", "pxtb");
            // Opens the detail screen with the tapped record's id and the fixed fromType "pxtb".
            bundle.putString("documentId", mAdapter.getData().get(position).id);
            NavigateUtils.startActivity(DocumentInfoActivity.class, bundle);
        });
        getDocumentList(pageNum++);
    }

    private void getDocumentList(int page) {
        // Only the document type "8" and the logo code are filled in; the three middle arguments
        // are passed as empty strings.
        JyjHttpRequest.getDocumentList(HttpParams.getDocumentList("8", "", "", "", carLogoCode, page))
                .subscribe(new ProgressSubscriber<DocumentListBean>(this) {
                    @Override
                    public void onNext(DocumentListBean bean) {
                        // Uses the page argument, not pageNum, to choose between replacing and
                        // appending, because pageNum has already moved on by the time the reply
                        // arrives.
                        if (page == 1) mAdapter.setNewData(bean.records);
                        else mAdapter.addData(bean.records);
                        // A short page is treated as the last one. A page of 7 ends load-more,
                        // while a page of exactly 10 keeps it on, so the next request may come
                        // back empty.
                        if (bean.records.size() < 10) {
                            mAdapter.loadMoreEnd(false);
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.setEnableLoadMore(true);
                        }
                        // Clears the loading state in both branches.
                        mAdapter.loadMoreComplete();
                    }
                });
    }
}
