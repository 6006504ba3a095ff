/*
 * Backs a screen that searches service items page by page, lets the user tick items, and hands the
 * ticked set back to the calling activity. The map selectData, keyed by item pkId and seeded from
 * the launching intent, is the shared state: messenger callbacks add or remove entries, doSearch
 * re-marks returned rows already in it, and the cart adapter is rebuilt from it. mPageNo drives
 * paging: a new search resets it to 1 and load-more increments it. submitCommand returns the map
 * under the "data" extra with RESULT_OK.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 选择项目
 */

public class OrderProjectSelectVM {
    private RequestApi requestApi;
    private BaseAdapter mAdapter;
    private BaseAdapter mCartAdapter;
    private SwipeRefreshLayout mRefreshView;//刷新控制
    /**
     * Keys are item pkIds. Entries survive across searches, so items picked under an earlier query
     * stay selected. The constructor replaces this empty map with the one passed in the intent.
     */
    private HashMap<String, PrejectListBean.Items> selectData = new HashMap<>();//缓存选择数据，包括查询过得项目
    //rx
    public ObservableField<String> searchText = new ObservableField<>("");//搜索文字
    /**
     * Cart count and total are display strings, and the badge visibility follows the count.
     * notifyCartView and computeMoneny always set all three together.
     */
    public ObservableField<String> cartCount = new ObservableField<>();
    public ObservableField<String> totalMoney = new ObservableField<>();
    public ObservableField<Integer> cartNumberViewVisible = new ObservableField<>(View.GONE);
    //Command
    public ReplyCommand leftCommand = new ReplyCommand<>(() -> {
        ActivityManager.getCurrentActivity().finish();
    });
    /**
     * Starts a fresh search from page 1 with the current searchText.
     */
    public ReplyCommand rightBtnCommand = new ReplyCommand<>(() -> {
        mPageNo = 1;
        doSearch();
    });
    public ReplyCommand submitCommand = new ReplyCommand<>(() -> {
        // The map is wrapped in a one-element list to match the shape it arrived in: the
        // constructor reads element 0 of the "datas" list extra.
        ArrayList<HashMap<String, PrejectListBean.Items>> data = new ArrayList<>();
        data.add(selectData);
        Intent intent = new Intent();
        intent.putExtra("data", data);
        ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
        ActivityManager.getCurrentActivity().finish();
    });

    /**
     * The page most recently requested. doSearch captures it so that replies to superseded
     * requests can be recognised.
     */
    private int mPageNo = 1;
    //分页

    public BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Advances before searching. onError steps it back if that page fails, so the next
            // load-more retries the same page.
            mPageNo++;
            doSearch();
        }
    };
    /**
     * Suppresses the empty-result toast for the first reply. It is cleared after any reply or
     * error.
     */
    private boolean isFirstSearch = true;
    private final CarModelInfo.ItemBean userCar;

    public OrderProjectSelectVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        mAdapter = new BaseAdapter<>(BR.adapterVM, R.layout.adapter_project1, new ArrayList<>());
        mCartAdapter = new BaseAdapter<>(BR.adapterVM, R.layout.adapter_cart_item, new ArrayList<>());
        // May be null, in which case doSearch returns without sending a request.
        userCar = (CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getSerializableExtra("userCar");
        // Precondition: the intent must carry a "datas" list whose first element is the selection
        // map. A missing or empty list throws here.
        selectData = (HashMap) ActivityManager.getCurrentActivity().getIntent().getParcelableArrayListExtra("datas").get(0);
        //rx bus
        Messenger.getDefault().register(this, OrderProjectSelectVM.class.getSimpleName(), PrejectListBean.Items.class, items -> {
            if (items.isSelect)
                selectData.put(items.pkId, items);
            else if (selectData.containsKey(items.pkId)) {
                selectData.remove(items.pkId);
            }
            notifyCartView();
        });
        //rx bus
        Messenger.getDefault().register(this, OrderMaterialSelectVM.class.getSimpleName() + "1", PrejectListBean.Items.class, items -> {
            selectData.put(items.pkId, items);
            computeMoneny();
        });
        //rx bus
        Messenger.getDefault().register(this, OrderMaterialSelectVM.class.getSimpleName() + "2", PrejectListBean.Items.class, items -> {
            if (selectData.containsKey(items.pkId)) {
                selectData.remove(items.pkId);
            }
            notifyDelRefresh();
            notifyCartView();
        });
        notifyCartView();
    }

    //查询项目
    public void doSearch() {
        if (userCar == null) return;
        // Example of a stale reply: load-more sends page 3, then the user searches again and
        // mPageNo becomes 1. The page 3 reply sees 3 != 1 and is ignored.
        final int pageNo = mPageNo;
        requestApi.queryDropServiceInfo(HttpParams.queryDropServiceInfo(SaveUserUtils.getOrgCode(), searchText.get(), userCar.idCustomer, userCar.idCar, pageNo))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<PrejectListBean>())
                .subscribe(new ProgressSubscriber<PrejectListBean>() {
                    @Override
                    public void onNext(PrejectListBean bean) {
                        // Page 1 replaces the rows and stops the pull-to-refresh spinner. Later
                        // pages append. A response for a page that is no longer current is dropped.
                        if (pageNo != mPageNo) return;
                        if (pageNo == 1) {
                            mAdapter.getData().clear();
                            if (mRefreshView != null) {
                                mRefreshView.setRefreshing(false);
                            }
                        }

                        // The toast appears only for an empty reply after the first one, so
                        // opening the screen with no results stays quiet.
                        if (bean.items.size() == 0 && !isFirstSearch) {
                            ToastUtils.showToast("未搜到该项目！");
                        }
                        List<PrejectListBean.Items> items = bean.items;
                        for (PrejectListBean.Items item : items) {
                            // Rows already in the selection are ticked again, so ticks persist
                            // across new queries and pages.
                            if (selectData.containsKey(item.pkId)) {
                                item.isSelect = true;
                            }
                            item.isMember = "0";
                            item.type = 1;
                            mAdapter.addData(new AdapterProjectItemVM1(item));
                        }
                        // A reply of fewer than 10 rows is taken as the last page. For example, 7
                        // rows ends load-more. Exactly 10 rows keeps it on, and if the next page
                        // then returns 0 rows, load-more ends.
                        if (items.size() < 10) {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreComplete();
                        }
                        isFirstSearch = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stale failures are ignored in the same way as stale successes.
                        if (pageNo != mPageNo) return;
                        // A failed later page rolls mPageNo back (for example 3 to 2) and puts the
                        // adapter in its load-more-failed state. A failed page 1 leaves mPageNo at
                        // 1.
                        if (pageNo > 1) {
                            mPageNo--;
                            mAdapter.loadMoreFail();
                        }
                        isFirstSearch = false;
                        if (mRefreshView != null) {
                            mRefreshView.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Unticks every loaded row whose pkId is no longer in selectData and leaves rows that are
     * still selected alone. Observable.from over a list with no scheduler emits on the calling
     * thread, so this completes before the method returns.
     */
    private void notifyDelRefresh() {
        if (mAdapter.getData() != null) {
            Observable.from(mAdapter.getData()).filter(new Func1<AdapterProjectItemVM1, Boolean>() {
                @Override
                public Boolean call(AdapterProjectItemVM1 adapterProjectItemVM1) {
                    return !selectData.containsKey(adapterProjectItemVM1.getItem().pkId);
                }
            }).subscribe(new Action1<AdapterProjectItemVM1>() {
                @Override
                public void call(AdapterProjectItemVM1 adapterProjectItemVM1) {
                    adapterProjectItemVM1.getItem().isSelect = false;
                    adapterProjectItemVM1.selected.set(false);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Sums amount times selectCount over the selection. For example, "12.5" with selectCount 2
     * plus "30" with 1 gives ¥55.00. count is the number of distinct items (2 here), not the
     * quantity. Each amount must parse as a double, or parseDouble throws.
     */
    private void computeMoneny() {
        double sum = 0;
        int count = 0;
        for (Map.Entry<String, PrejectListBean.Items> stringItemsEntry : selectData.entrySet()) {
            PrejectListBean.Items items = stringItemsEntry.getValue();
            sum += Double.parseDouble(items.amount) * items.selectCount;
            count++;
        }
        totalMoney.set("¥" + String.format("%.2f", sum));
        cartCount.set("" + count);
        cartNumberViewVisible.set(count > 0 ? View.VISIBLE : View.GONE);
    }

    //购物车
    ArrayList<AdapterCartItemVM> refreshData = new ArrayList<>();

    /**
     * Rebuilds the cart rows in the map's iteration order and adds each amount once, without
     * selectCount. For example, "20" and "35.5" give ¥55.50 and a count of 2. refreshData is the
     * same list on every call: it is cleared, refilled and then handed to the cart adapter.
     */
    private void notifyCartView() {
        double sum = 0;
        Iterator<Map.Entry<String, PrejectListBean.Items>> it = selectData.entrySet().iterator();
        refreshData.clear();
        while (it.hasNext()) {
            Map.Entry<String, PrejectListBean.Items> entry = it.next();
            PrejectListBean.Items items = entry.getValue();
            refreshData.add(new AdapterCartItemVM(items, 0, ""));//购物车item
            sum += Double.parseDouble(items.amount);
        }

        totalMoney.set("¥" + String.format("%.2f", sum));
        mCartAdapter.setNewData(refreshData);
        cartCount.set("" + (refreshData.size()));
        cartNumberViewVisible.set(refreshData.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public BaseAdapter getCartAdapter() {
        return mCartAdapter;
    }

    public void setRefreshView(SwipeRefreshLayout mRefreshView) {
        this.mRefreshView = mRefreshView;
    }

    public void release() {
        // Drops all three messenger registrations made by the constructor, so later messages no
        // longer reach this instance.
        Messenger.getDefault().unregister(this);
    }

    public void clearCartView() {
        // Empties the selection first, so the cart rebuild shows nothing and the row pass unticks
        // every loaded row.
        selectData.clear();
        notifyCartView();
        notifyDelRefresh();
    }

    public void refreshRquestData() {
        // Does the same reset-and-search as rightBtnCommand, exposed as a method.
        mPageNo = 1;
        doSearch();
    }
}
