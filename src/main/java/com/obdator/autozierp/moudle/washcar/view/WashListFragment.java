/*
 * Shows one page-by-page wash-order list, filtered by the type passed to newInstance and by a
 * search keyword. refresh and loadMore adjust pageNo and call requestData, which asks the injected
 * view model for that page; the view model answers through the callback set in initViews, which
 * forwards the result to WashListActivity for its tab badges, turns each item into an
 * AdapterWashItemVM and either replaces or extends the adapter's data. pageNo and keyWord are the
 * state shared between the requesters and that callback.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragmentWashListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.base.LazyLoadFragment;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.washcar.bean.WashListBean;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterWashItemVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WashListFragment extends LazyLoadFragment<FragmentWashListBinding> {
    @Inject
    WashListViewModel viewModel;
    @Inject
    BaseAdapter<AdapterWashItemVM> adapter;
    /**
     * Page to request next, starting at 1; the callback treats page 1 as a fresh list and any
     * later page as an append.
     */
    private int pageNo = 1;
    private String keyWord;
    private int totalPage;
    private ArrayList<AdapterWashItemVM> datas = new ArrayList<>();

    public static WashListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("carType", type);
        WashListFragment fragment = new WashListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_wash_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        WashListFragment fragment = this;
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> fragment.refresh());
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.org));
        mBinding.setViewModel(viewModel);
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(new DividerLinearItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.linear_line_10));
        mBinding.recycleView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> fragment.loadMore());
        adapter.notifyDataSetChanged();
        // Runs for every loaded page. A result with fewer than 10 items ends load-more; e.g. page
        // 3 returning 4 items appends them and then calls loadMoreEnd(true).
        viewModel.setCallBack((WashListBean washListBean) -> {
            Messenger.getDefault().send(washListBean, WashListActivity.class.getSimpleName());
            mBinding.swipeRefreshLayout.setRefreshing(false);
            datas=new ArrayList<>();
            List<WashListBean.Items> itemsList=washListBean.items;
            for(WashListBean.Items item:itemsList){
                datas.add(new AdapterWashItemVM(item));
            }
            // On page 1 the list is replaced, the empty view is added only once when there are no
            // items, and load-more is turned back on after refresh disabled it.
            if (pageNo == 1) {
                adapter.setNewData(datas);
                if ((datas == null||datas.size() == 0)&&adapter.getEmptyViewCount()==0) {
                    adapter.setEmptyView(getNoMSgView());
                }
                adapter.setEnableLoadMore(true);
            } else {
                adapter.addData(datas);
            }
            adapter.loadMoreComplete();
            if(itemsList.size()<10){
                adapter.loadMoreEnd(true);
            }
        });
    }

    private View getNoMSgView() {
        View view = LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_view, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setText("暂无数据");
        return view;
    }

    /**
     * Increments before the request, so the page number sent is the next one: from page 1 the call
     * asks for "2".
     */
    private void loadMore() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        pageNo++;
        requestData();
    }

    /**
     * Load-more stays off while a refresh is in flight and is re-enabled when page 1 arrives in
     * the callback.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        mBinding.swipeRefreshLayout.setRefreshing(true);
        pageNo = 1;
        requestData();
    }

    @Override
    public void requestData() {
        String orgCode = SaveUserUtils.getOrgCode();
        if (this.getArguments() != null) {
            // Type 0 sends an empty carType, 1 sends "0000" and 2 sends "7000"; any other value
            // also sends an empty one. Without arguments nothing is requested.
            int type=this.getArguments().getInt("carType",0);
            String carType="";
            if(type==0){
                carType="";
            }
            if(type==1){
                carType="0000";
            }
            if(type==2){
                carType="7000";
            }
            // A null keyword is sent as an empty string.
            if(keyWord==null){
                keyWord="";
            }
            viewModel.getData(orgCode,keyWord,carType,pageNo+"");
        }
    }

    /**
     * Always stores the keyword and restarts from page 1; it requests data only when requestNow
     * is true.
     */
    public void searchData(String content, boolean requestNow) {
        keyWord = content;
        pageNo = 1;
        if (requestNow) {
            requestData();
        }
    }
}
