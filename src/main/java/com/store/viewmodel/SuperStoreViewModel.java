/*
 * Drives a paged list of flagship stores together with a filter list. getStores sends the page in
 * mPageNo with a fixed size of 10, reading most filter values from the BaseApplication instance
 * and the car logo id from this object. Its subscriber either replaces the list (page 1) or
 * appends to it, and updates the refresh layout, so setRefreshLayout must be called before any
 * answer or error arrives. Tapping an item's check view opens that store's home screen.
 */
package com.store.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;

import base.lib.base.BaseApplication;
import base.lib.util.ActivityManager;

import com.daltatix.home.adapter.SuperStoreAdapter;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.adapter.FilterAdapter;
import com.store.model.FilterBean;
import com.store.model.StoreListBean;
import com.store.view.SuperStoreHomeActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SuperStoreViewModel {
    private final FilterAdapter mFilterAdapter;
    private final boolean hasQueryFlag;
    private final SuperStoreAdapter mSuperStoreAdapter;
    private String partyFlag = "";
    private String cityCode = "";
    private String queryFlag = "";
    private String mCategoryId = "";
    private String mBrandName = "";
    private String mBrandIds = "";
    private String mCategoryName = "";
    private String mCarModelId = "";
    private String mCarModelName = "";
    private String mCarLogoId="";
    private List<StoreListBean.StoreBean> mStoreList = new ArrayList<>();
    private Subscription mStoresCall;
    private ArrayList<FilterBean> mFilterList = new ArrayList<>();
    private String mSearchContent;
    public ObservableField<String> brandName = new ObservableField<>("配件品牌");

    public ArrayList<FilterBean> getmFilterList() {
        return mFilterList;
    }

    public FilterAdapter getFilterAdapter() {
        return mFilterAdapter;
    }

    public ObservableField<String> categoryName = new ObservableField<>("配件分类");
    public ObservableField<String> carName = new ObservableField<>("汽车品牌");
    public ObservableField<String> searchText = new ObservableField<>("");
    public int mPageNo = 1;

    private SmartRefreshLayout refreshLayout;

    /**
     * hasQueryFlag is fixed for the life of this object and decides whether queryFlag is sent or
     * replaced by an empty string. The filter adapter is built with mFilterList, the same list
     * that getmFilterList returns.
     */
    public SuperStoreViewModel(boolean hasQueryFlag) {
        this.hasQueryFlag = hasQueryFlag;
        mSuperStoreAdapter = new SuperStoreAdapter();
        mFilterAdapter = new FilterAdapter(ActivityManager.getActivity(), mFilterList);
        // For a tap on tv_check, the id of the store at position i is passed to
        // SuperStoreHomeActivity as the extra "store_id".
        mSuperStoreAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_check:
                    String id = ((StoreListBean.StoreBean) adapter.getData().get(i)).id;
                    Intent intent = new Intent(ActivityManager.getActivity(), SuperStoreHomeActivity.class);
                    intent.putExtra("store_id", id);
                    ActivityManager.getActivity().startActivity(intent);
                    break;
            }
        });
    }

    public SuperStoreAdapter getStoreAdapter() {
        return mSuperStoreAdapter;
    }

    public void getStores() {
        ActivityManager.getCurrentActivity().getIntent().getBooleanExtra("isMore", false);
        ProgressSubscriber o = new ProgressSubscriber<StoreListBean>(ActivityManager.getCurrentActivity()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(StoreListBean bean) {
                // mPageNo 1 is treated as a refresh: the list is emptied and load-more is turned
                // back on. Any other page only ends the load-more animation and appends.
                if (mPageNo == 1) {
                    mStoreList.clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore();
                }
                // With no list in the answer, paging stops and the current list is shown again; on
                // page 1 that list is empty.
                if (bean == null || bean.list == null) {
                    refreshLayout.setEnableLoadMore(false);
                    mSuperStoreAdapter.setNewData(mStoreList);
                    return;
                }
                // fewer items than a full page means this was the last page
                if (bean.list.size() < 10) refreshLayout.setEnableLoadMore(false);
                for (int i = 0; i < bean.list.size(); i++) {
                    StoreListBean.StoreBean bean1 = bean.list.get(i);
                    mStoreList.add(bean1);
                }
                // The same mStoreList instance is passed each time, now holding every page loaded
                // so far.
                mSuperStoreAdapter.setNewData(mStoreList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed page is asked for again by the next load-more.
                if (mPageNo > 1) mPageNo--;
                // Both finish calls are made because the failed request could have been either a
                // refresh or a load-more.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        };
        // The page size "10" must match the last-page threshold in onNext. If they differ,
        // load-more stops early or keeps going. A filter changed again drops the answer to the
        // previous one, so a late answer can't replace the list.
        if (mStoresCall != null) mStoresCall.unsubscribe();
        // The page number is sent as a string. The only car-related value taken from this object
        // is mCarLogoId; the other filter values come from BaseApplication.
        mStoresCall = HttpRequest.listBusinessFlagshipStoreForIndex(HttpParams.listBusinessFlagshipStoreForIndex(
                mPageNo + "", "10",
                BaseApplication.getInstance().keyWords,
                BaseApplication.getInstance().partyFlag,
                BaseApplication.getInstance().addressId,
                hasQueryFlag ? BaseApplication.getInstance().queryFlag : "",
                BaseApplication.getInstance().categoryId,
                BaseApplication.getInstance().partsBrandId,
                BaseApplication.getInstance().carBrandId,
                mCarLogoId,
                BaseApplication.getInstance().mallType))
                .subscribe(o);
    }


    /**
     * A null id keeps the previous id, but the name is overwritten even when it is null.
     * setCategory and setCarModel follow the same rule.
     */
    public void setBrand(String id, String name) {
        if (id != null) mBrandIds = id;
        mBrandName = name;
    }

    public void setCategory(String s, String id, String name) {
        if (id != null) mCategoryId = id;
        mCategoryName = name;
    }

    public void setCarModel(String id, String name) {
        if (id != null) mCarModelId = id;
        mCarModelName = name;
    }

    /**
     * Only updates the bound search text. getStores reads keyWords from BaseApplication, not from
     * searchText.
     */
    public void setKeyWords(String s) {
        searchText.set(s);

    }

    /**
     * The name is written to mCarModelName, the same field that setCarModel writes.
     */
    public void setCarLogo(String id, String name) {
        if (id != null) mCarLogoId = id;
        mCarModelName = name;
    }

    /**
     * This must be set before the first getStores answer, since onNext and onError call the layout
     * with no null check.
     */
    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
