package com.melnolio;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.lanlafen.CommonWebViewActivity;
import com.melnolio.model.InformationBean;
import com.melnolio.model.PromotionBean;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页的列表：type 0 促销活动，type 1 行业资讯；分页加载，点开在网页中查看
 */
public class PromotionInformationFragment extends Fragment {
    private final ItemAdapter mAdapter = new ItemAdapter();
    private int type;
    private int pageNo = 1;

    public static PromotionInformationFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PromotionInformationFragment fragment = new PromotionInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manuals_frag_information, container, false);
        type = getArguments().getInt("type");
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rvList);
        mAdapter.setEmptyView(R.layout.adapter_common_empty);
        mAdapter.setOnLoadMoreListener(() -> load(pageNo++), rvList);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            String[] item = mAdapter.getData().get(position);
            CommonWebViewActivity.start(getActivity(), item[0], item[2]);
        });
        load(pageNo++);
        return view;
    }

    private void load(int page) {
        HttpParams params = HttpParams.paramPage(String.valueOf(page), "10");
        if (type == 0) {
            HttpRequest.MObdatorPromotionListActivity(params).subscribe(new ProgressSubscriber<PromotionBean>(getActivity()) {
                @Override
                public void onNext(PromotionBean bean) {
                    List<String[]> rows = new ArrayList<>();
                    if (bean.list != null) {
                        for (PromotionBean.Promotion p : bean.list) rows.add(new String[]{p.title, "截止 " + p.endTime, p.url});
                    }
                    show(page, rows, bean.totalPages);
                }
            });
        } else {
            HttpRequest.MObdatorIndexListAutoInfo(params).subscribe(new ProgressSubscriber<InformationBean>(getActivity()) {
                @Override
                public void onNext(InformationBean bean) {
                    List<String[]> rows = new ArrayList<>();
                    if (bean.list != null) {
                        for (InformationBean.Info info : bean.list) rows.add(new String[]{info.title, info.createTime, info.url});
                    }
                    show(page, rows, bean.totalPages);
                }
            });
        }
    }

    /** Page 1 replaces the list, later pages append; the last page switches load-more off. */
    private void show(int page, List<String[]> rows, int totalPages) {
        if (page == 1) mAdapter.setNewData(rows);
        else mAdapter.addData(rows);
        if (page >= totalPages) {
            mAdapter.loadMoreEnd(false);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.setEnableLoadMore(true);
        }
        mAdapter.loadMoreComplete();
    }

    /** Row: title, second line, web address. */
    private static class ItemAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
        ItemAdapter() {
            super(R.layout.manuals_adapter_information);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            helper.setText(R.id.tv_title, item[0]);
            helper.setText(R.id.tv_time, item[1]);
        }
    }
}
