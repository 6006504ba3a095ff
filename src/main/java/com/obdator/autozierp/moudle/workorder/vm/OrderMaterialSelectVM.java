/*
 * View model for a screen that picks materials, meaning parts, for a vehicle being booked in. The
 * constructor reads the car, the current picks, a type and a store id from the launching intent.
 * Keyword or condition searches load pages into the material list adapter. Picks are kept in a map
 * keyed by pkId, which three Messenger channels keep up to date. Each change rebuilds the cart
 * adapter, count and total. Submitting returns the map to the caller. setSearchCondition must be
 * called before any search, because doSearch reads the condition fragment without a null check.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.workorder.view.MaterialSearchConditionFragment;
import com.obdator.autozierp.moudle.workorder.view.OrderMaterialSelectActivity;
import com.obdator.autozierp.utils.RMB;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OrderMaterialSelectVM extends AddActivityVM {
    /**
     * Keyword text; it is sent only when status is 0.
     */
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Sum of selectCount over every picked item, as text.
     */
    public ObservableField<String> cartCount = new ObservableField<>();
    public ObservableField<String> totalMoney = new ObservableField<>();
    /**
     * Starts GONE and switches to VISIBLE once at least one unit is picked.
     */
    public ObservableField<Integer> cartNumberViewVisible = new ObservableField<>(View.GONE);
    /**
     * True only while the picked count is above zero, so the submit control can follow it.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>(false);
    /**
     * Closes whatever activity ActivityManager reports as current, without setting a result.
     */
    public ReplyCommand leftCommand = new ReplyCommand<>(() -> ActivityManager.getCurrentActivity().finish());

    public ReplyCommand rightBtnCommand = new ReplyCommand<>(() -> {
    });
    /**
     * Reused list of cart rows; it is cleared and refilled on each notifyCartView call, then
     * handed to the cart adapter.
     */
    ArrayList<AdapterCartItemVM> refreshData = new ArrayList<>();
    private RequestApi requestApi;
    private BaseAdapter mAdapter;
    private SwipeRefreshLayout mRefreshView;
    /**
     * 0 means a keyword search, using searchText and default filters; 1 means a condition search,
     * using the fragment's fields.
     */
    private int status;
    /**
     * Page requested next; it resets to 1 for a new search and grows by one on each load-more.
     */
    private int mPageNo = 1;
    /**
     * Grows on every page-1 search so that replies from older searches can be detected and
     * dropped.
     */
    private int mSearchSeq = 0;
    private BaseAdapter mCartAdapter;
    /**
     * Current picks keyed by pkId; the map replaces this empty instance in the constructor.
     */
    private HashMap<String, PrejectListBean.Items> selectData = new HashMap<>();
    private MaterialSearchConditionFragment materialSearchConditionFragment;
    /**
     * When this is "check", prices come from avgPrice times stockNumber instead of sellPrice times
     * selectCount.
     */
    private String type = "";
    private String idStore = "";

    //开单车辆信息
    private final CarModelInfo.ItemBean userCar;
    /**
     * In edit mode, a selection message keeps only one item picked at a time.
     */
    private boolean isEdit;

    /**
     * Builds both adapters before reading the intent, so the Messenger handlers can iterate
     * mAdapter's data at once. The intent must be present on the current activity, because it is
     * read directly.
     */
    public OrderMaterialSelectVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        mAdapter = new BaseAdapter<AdapterMaterialVM>(BR.adapterVM, R.layout.adapter_material, new ArrayList<>());
        mCartAdapter = new BaseAdapter<AdapterCartItemVM>(BR.adapterVM, R.layout.adapter_cart_item, new ArrayList<>());
        // May be null; doSearch then returns without sending a request.
        userCar = (CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getSerializableExtra("userCar");
        // The caller passes the picks as the first element of the "datas" list, and that map
        // becomes the live selection map.
        selectData = (HashMap<String, PrejectListBean.Items>) ActivityManager.getCurrentActivity().getIntent().getParcelableArrayListExtra("datas").get(0);
        type = ActivityManager.getCurrentActivity().getIntent().getStringExtra("type");
        idStore = ActivityManager.getCurrentActivity().getIntent().getStringExtra("idStore");
        // Toggle channel, sent under the class simple name, for a material that has been checked
        // or unchecked.
        Messenger.getDefault().register(this, OrderMaterialSelectVM.class.getSimpleName(), PrejectListBean.Items.class, items -> {
            // Single-pick mode: only the row whose pkId matches stays selected, and the map is
            // reduced to that one entry.
            if (isEdit) {
                PrejectListBean.Items datas = items;
                //判断是哪个是选中哪些是未选中
                for (AdapterMaterialVM viewModel : (List<AdapterMaterialVM>) mAdapter.getData()) {
                    if (TextUtils.equals(viewModel.getItem().pkId, datas.pkId)) {
                        viewModel.selected.set(true);
                    } else {
                        viewModel.selected.set(false);
                    }
                }
                selectData.clear();
                selectData.put(items.pkId, items);
            } else {
                // Multi-pick mode: isSelect on the incoming item decides whether it is added to
                // the map or removed from it.
                if (items.isSelect) {
                    selectData.put(items.pkId, items);
                    Log.e("OrderMaterialSelectVM", "添加key= " + items.pkId);
                } else {
                    if (selectData.containsKey(items.pkId)) {
                        selectData.remove(items.pkId);
                        Log.e("OrderMaterialSelectVM", "删除key= " + items.pkId);
                    }
                }
            }
            notifyCartView();
        });
        // Quantity channel, sent under the simple name plus 1. It stores the item as picked and
        // copies its selectCount into the matching list row.
        Messenger.getDefault().register(this, OrderMaterialSelectVM.class.getSimpleName() + 1, PrejectListBean.Items.class, items -> {
            PrejectListBean.Items item = items;
            selectData.put(item.pkId, item);
            // Only the totals are recomputed here; the cart list itself is not rebuilt on this
            // path.
            if (mAdapter.getData() != null) {
                for (AdapterMaterialVM materialVM : (List<AdapterMaterialVM>) mAdapter.getData()) {
                    String id = materialVM.getItem().pkId;
                    if (id.equals(item.pkId)) {
                        materialVM.setItem(item);
                        materialVM.selectCount.set(item.selectCount);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            computeMoneny();
        });
        // Delete channel, sent under the simple name plus 2. It drops the pkId, unticks rows that
        // are no longer in the map, then rebuilds the cart.
        Messenger.getDefault().register(this, OrderMaterialSelectVM.class.getSimpleName() + 2, PrejectListBean.Items.class, items -> {
            if (selectData.containsKey(items.pkId)) {
                selectData.remove(items.pkId);
            }
            notifyDelRefresh();
            notifyCartView();
        });
        // Shows the initial count and total for the picks passed in through the intent.
        notifyCartView();
    }

    /**
     * Wraps the map in a one-element list, returns it as "data" with isEdit and RESULT_OK, and
     * closes the screen.
     */
    public ReplyCommand submitCommand = new ReplyCommand<>(() -> {
        ArrayList<HashMap<String, PrejectListBean.Items>> datas = new ArrayList<>();
        datas.add(selectData);
        //把确定的列表关闭该页面返回
        Intent intent = new Intent();
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("data", datas);
        ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
        ActivityManager.getCurrentActivity().finish();
    });

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }

    /**
     * Required before any search, because both doSearch branches read the fragment's checkbox and
     * fields.
     */
    public void setSearchCondition(MaterialSearchConditionFragment condition) {
        materialSearchConditionFragment = condition;
    }

    /**
     * Each load-more asks for the next page under the current status and search sequence.
     */
    public BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPageNo += 1;
            doSearch();
        }
    };

    /**
     * Starts a condition search from page 1, using the fragment's name, brand, format, OE, address
     * and car-model fields.
     */
    public void searchCondition() {
        this.status = 1;
        mPageNo = 1;
        doSearch();
    }

    /**
     * Starts a keyword search from page 1. The condition filters are sent as empty strings, with
     * the stock flag "0" and the shop flag "1".
     */
    public void searchKey() {
        this.status = 0;
        mPageNo = 1;
        doSearch();
    }

    /**
     * Chooses the endpoint by the fragment's checkbox value. One reply is a bare item list and the
     * other wraps the list in PrejectListBean; both are handled the same way.
     */
    private void doSearch() {
        if (userCar == null) return;
        // A page-1 search starts a new sequence; replies from an earlier sequence are ignored.
        if (mPageNo == 1) mSearchSeq++;
        final int seq = mSearchSeq;
        // A value of "1" sends the request to queryZnhgPartInfo; anything else sends it to
        // queryDropPartInfo.
        if ("1".equals(materialSearchConditionFragment.getBoxCb())) {
            requestApi.queryZnhgPartInfo(HttpParams.queryDropPartInfo(SaveUserUtils.getOrgCode(), status == 0 ? searchText.get() : "", userCar.idCustomer, userCar.idCar, mPageNo, userCar.modelCode, status == 0 ? "" : materialSearchConditionFragment.getNameEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getBrandTv(),
                    status == 0 ? "" : materialSearchConditionFragment.getFormatEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getOeEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getAddressEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getCarmodelEt(),
                    status == 0 ? "0" : materialSearchConditionFragment.getStockCb(),
                    status == 0 ? "1" : materialSearchConditionFragment.getShopCb(),
                    type, idStore))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribe(new ProgressSubscriber<List<PrejectListBean.Items>>() {
                        @Override
                        public void onNext(List<PrejectListBean.Items> items) {
                            if (seq != mSearchSeq) return;
                            // mPageNo is read when the reply arrives, so a page-1 reply clears the
                            // old rows and stops the refresh spinner.
                            if (mPageNo == 1) {
                                mAdapter.getData().clear();
                                if (mRefreshView != null) {
                                    mRefreshView.setRefreshing(false);
                                }
                            }
                            // An empty first page shows a toast and refreshes the now-empty list.
                            if (mPageNo == 1 && items.size() == 0) {
                                ToastUtils.showToast("未搜到该材料！");
                                mAdapter.notifyDataSetChanged();
                            }
                            // Rows that are already picked come back ticked and carry the stored
                            // quantity, so the selection survives paging and new searches.
                            for (PrejectListBean.Items selectitem : items) {
                                if (selectData.containsKey(selectitem.pkId)) {
                                    selectitem.isSelect = true;
                                    selectitem.selectCount = selectData.get(selectitem.pkId).selectCount;
                                }
                                //这里就是区分成员工与非成员工的材料 标记一下
                                selectitem.isMemberStuff = "0";
                                mAdapter.addData(new AdapterMaterialVM(selectitem, type, isEdit));
                            }
                            // Pages are taken to hold 10 rows. For example, a reply of 7 rows ends
                            // load-more, while a reply of 10 leaves it on.
                            if (items.size() < 10) {
                                mAdapter.setEnableLoadMore(false);
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.setEnableLoadMore(true);
                            }
                            mAdapter.loadMoreComplete();
                        }

                        // On failure the spinner stops and load-more is turned off until the next
                        // page-1 search turns it back on.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mRefreshView != null)
                                mRefreshView.setRefreshing(false);
                            mAdapter.loadMoreComplete();
                            mAdapter.setEnableLoadMore(false);
                        }
                    });
        } else {
            // The same parameters are used as in the other branch; only the endpoint and the reply
            // type differ.
            requestApi.queryDropPartInfo(HttpParams.queryDropPartInfo(SaveUserUtils.getOrgCode(), status == 0 ? searchText.get() : "", userCar.idCustomer, userCar.idCar, mPageNo, userCar.modelCode, status == 0 ? "" : materialSearchConditionFragment.getNameEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getBrandTv(),
                    status == 0 ? "" : materialSearchConditionFragment.getFormatEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getOeEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getAddressEt(),
                    status == 0 ? "" : materialSearchConditionFragment.getCarmodelEt(),
                    status == 0 ? "0" : materialSearchConditionFragment.getStockCb(),
                    status == 0 ? "1" : materialSearchConditionFragment.getShopCb(),
                    type, idStore))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribe(new ProgressSubscriber<PrejectListBean>() {
                        @Override
                        public void onNext(PrejectListBean items) {
                            // This branch uses the same stale-reply check and paging rules as the
                            // list branch above.
                            if (seq != mSearchSeq) return;
                            if (mPageNo == 1) {
                                mAdapter.getData().clear();
                                if (mRefreshView != null) {
                                    mRefreshView.setRefreshing(false);
                                }
                            }
                            if (mPageNo == 1 && items.items.size() == 0) {
                                ToastUtils.showToast("未搜到该材料！");
                                mAdapter.notifyDataSetChanged();
                            }
                            for (PrejectListBean.Items selectitem : items.items) {
                                if (selectData.containsKey(selectitem.pkId)) {
                                    selectitem.isSelect = true;
                                    selectitem.selectCount = selectData.get(selectitem.pkId).selectCount;
                                }
                                //这里就是区分成员工与非成员工的材料 标记一下
                                selectitem.isMemberStuff = "0";
                                mAdapter.addData(new AdapterMaterialVM(selectitem, type, isEdit));
                            }
                            if (items.items.size() < 10) {
                                mAdapter.setEnableLoadMore(false);
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.setEnableLoadMore(true);
                            }
                            mAdapter.loadMoreComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mRefreshView != null)
                                mRefreshView.setRefreshing(false);
                            mAdapter.loadMoreComplete();
                            mAdapter.setEnableLoadMore(false);
                        }
                    });
        }

    }

    /**
     * Unticks every list row whose pkId is no longer in the map; rows that are still picked are
     * left as they are.
     */
    private void notifyDelRefresh() {
        if (mAdapter.getData() != null) {
            Observable.from((List<AdapterMaterialVM>) mAdapter.getData())
                    .filter(viewModel -> !selectData.containsKey(viewModel.getItem().pkId))
                    .subscribe(viewModel -> {
                        viewModel.getItem().isSelect = false;
                        viewModel.selected.set(false);
                        mAdapter.notifyDataSetChanged();
                    });
        }
    }

    /**
     * Recomputes the count and total from the map without rebuilding the cart rows. When the count
     * falls to zero, the activity's dissmiss is called.
     */
    private void computeMoneny() {
        double sum = 0;
        int number = 0;
        for (Map.Entry<String, PrejectListBean.Items> entry : selectData.entrySet()) {
            PrejectListBean.Items items = entry.getValue();
            // For example, with a type other than "check", sellPrice "12.5" and selectCount 2 add
            // 25.0. With "check", avgPrice 3.0 and stockNumber 4 add 12.0.
            sum += (("check".equals(type)) ? items.avgPrice : Double.parseDouble(items.sellPrice)) * (("check".equals(type)) ? items.stockNumber : items.selectCount);
            // The count always sums selectCount, even for "check", where the price uses
            // stockNumber.
            number += items.selectCount;
        }
        totalMoney.set("¥" + RMB.formatPrice(sum));
        cartCount.set("" + number);
        if (number > 0) {
            isEnable.set(true);
            cartNumberViewVisible.set(View.VISIBLE);
        } else {
            isEnable.set(false);
            cartNumberViewVisible.set(View.GONE);
            if (mActivity != null) {
                ((OrderMaterialSelectActivity) mActivity).dissmiss();
            }

        }
    }

    /**
     * Rebuilds the cart rows from the map and recomputes the count and total with the same formula
     * as computeMoneny.
     */
    private void notifyCartView() {
        Iterator<Map.Entry<String, PrejectListBean.Items>> iterator = selectData.entrySet().iterator();
        refreshData.clear();
        double sum = 0;
        int selectCount = 0;
        while (iterator.hasNext()) {
            Map.Entry<String, PrejectListBean.Items> entry = iterator.next();
            PrejectListBean.Items items = entry.getValue();
            refreshData.add(new AdapterCartItemVM(items, View.GONE, type));
            sum += ("check".equals(type) ? items.avgPrice : Double.parseDouble(items.sellPrice)) * ("check".equals(type) ? items.stockNumber : items.selectCount);
            selectCount += items.selectCount;
        }
        totalMoney.set("¥" + RMB.formatPrice(sum));
        // The same refreshData instance is handed over on every call.
        mCartAdapter.setNewData(refreshData);
        cartCount.set("" + selectCount);
        if (selectCount > 0) {
            isEnable.set(true);
            cartNumberViewVisible.set(View.VISIBLE);
        } else {
            isEnable.set(false);
            cartNumberViewVisible.set(View.GONE);
            // An empty cart asks the activity to dissmiss.
            if (mActivity != null) {
                ((OrderMaterialSelectActivity) mActivity).dissmiss();
            }
        }
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Optional; every spinner call checks it for null first.
     */
    public void setRefreshView(SwipeRefreshLayout layout) {
        this.mRefreshView = layout;
    }

    public BaseAdapter getCartAdapter() {
        return mCartAdapter;
    }

    /**
     * Drops all three Messenger registrations for this instance.
     */
    public void release() {
        Messenger.getDefault().unregister(this);
    }

    //清空购物车
    public void clearCartView() {
        // The cart is rebuilt first so the totals read zero, then the list rows are unticked.
        selectData.clear();
        notifyCartView();
        notifyDelRefresh();
    }

    /**
     * 从第一页重新请求列表数据
     */
    public void refreshRequestData() {
        // Keeps the current status, so a refresh repeats the last search, whether keyword or
        // condition, from its first page.
        mPageNo = 1;
        doSearch();
    }
}
