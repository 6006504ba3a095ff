/*
 * Shows a paged list of car data results for one car model, narrowed by a left category list, a
 * brand drawer, a product-type drawer and a keyword search box. initViews reads intent extras and
 * picks a start path: a keyWords type seeds a keyword filter and loads, a category type loads
 * directly, and any other type runs loadCarModelCategory, which fetches product ids, then
 * categories, then auto-clicks the first category. Each filter change edits mConditionData (the
 * chip list that ends with the reset entry), sets mPageNo back to 1 and calls loadData. loadData
 * reads the search box text and the shared fields mProductId, mBrandId and mProductType, and
 * issues a result request and a brand request. The drawer fragments call back through
 * setProductType, setBrand and closeDrawLayout, and voice input comes back through
 * onActivityResult.
 */
package com.data;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import base.lib.util.AppUtils;
import base.lib.util.ToastUtils;

import com.VoiceRegActivity;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.base.BaseActivity;
import com.wellalix.model.PartsListBean;
import com.data.adapter.AdapterDataResult;
import com.data.adapter.AdapterFilterCondition;
import com.data.menu.BrandMenuFragment;
import com.data.menu.DataFilterBean;
import com.data.menu.FilterMenuFragment;
import com.data.model.DataResultListBean;
import com.data.type.AdapterType;
import com.lanretor.adapter.LeftMenuAdapter;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityQueryResultBinding;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

import java.util.ArrayList;
import java.util.List;

import jyj.net.JyjHttpRequest;

public class QueryResultActivity extends BaseActivity<ActivityQueryResultBinding> {
    public final static int QUERY_RRESULT_REQUEST=1;
    private AdapterDataResult mAdapterDataResult;
    /**
     * Backing list shared with mAdapterDataResult; loadData clears it when page 1 arrives and
     * appends later pages, then notifies the adapter.
     */
    private List<DataResultListBean.DataBean> mData = new ArrayList<>();
    /**
     * Brand options filled by the brand request and handed to BrandMenuFragment each time the
     * brand button is tapped.
     */
    private List<DataResultListBean.BrandListBean> mBrandData = new ArrayList<>();

    /**
     * Backing list of mLeftAdapter, so its indexes are the left list positions that the click
     * listener looks up.
     */
    private ArrayList<PartsListBean.PartsBean> mMenus = new ArrayList<>();
    /**
     * Active filter chips; new chips go in at index 0, so the reset entry added in initViews and
     * clearFilter stays last. refreshFilterState treats a size above 1 as "at least one real
     * filter".
     */
    private ArrayList<DataFilterBean> mConditionData = new ArrayList<>();
    private LeftMenuAdapter<PartsListBean.PartsBean> mLeftAdapter;
    private AdapterFilterCondition mConditionAdapter;
    /**
     * One-based page sent to the server; set to 1 on every filter change, raised on pull-up and
     * lowered again if that load fails.
     */
    private int mPageNo = 1;
    private boolean isOnTouch = true;

    /**
     * Query parameters; mBrandId and mProductType start as null and are set to an empty string
     * when their filter is cleared, and mProductId follows the accepted left category.
     */
    private String mBrandId, mCarStructure, mCode, mPCode, mCarModelId,  mProductType, mProductId, mVIN, mType;
    private BrandMenuFragment mBrandFragment;
    /**
     * The category last accepted by the left list click listener.
     */
    private PartsListBean.PartsBean mPartsBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_query_result;
    }

    @Override
    protected void initViews() {
        mCarModelId = getIntent().getStringExtra("carModelId");
        mProductId = getIntent().getStringExtra("productId");
        mType = getIntent().getStringExtra("Type");
        // The VIN comes from the user singleton rather than the intent and is sent with each
        // request.
        mVIN = YYUser.getInstance().getVinInfo();

        mBinding.ivLeftButton.setOnClickListener(view -> finish());
        mBinding.tvTitle.setText(getIntent().getStringExtra("carModelName"));
        mLeftAdapter = new LeftMenuAdapter<>(this, mMenus);
        mBinding.listviewLeft.setAdapter(mLeftAdapter);
        mAdapterDataResult = new AdapterDataResult(this, mData, AdapterType.TYPE0);
        mBinding.listview.setAdapter(mAdapterDataResult);
        // Locking the right drawer closed stops users swiping it open; it opens only through
        // openDrawer in the brand and filter button listeners.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // Pull gestures stay off until the first page arrives; loadData then turns on pull-down,
        // plus pull-up when a page has 10 or more rows.
        mBinding.listview.setMode(PullToRefreshBase.Mode.DISABLED);

        mConditionAdapter = new AdapterFilterCondition(this, mConditionData);
        // Seeds the reset entry so the chip list is never empty and a size of 1 means no filters.
        mConditionData.add(new DataFilterBean("", "重置"));
        mBinding.listviewFilter.setAdapter(mConditionAdapter);
        mBinding.listview.setEmptyView(mBinding.viewEmpty);
        // The left panel stays hidden unless loadCarModelCategory receives categories.
        mBinding.leftLayout.setVisibility(View.GONE);
        initListener();
        if ("keyWords".equals(mType)) {
            mCode = getIntent().getStringExtra("result");
            mBinding.leftLayout.setVisibility(View.GONE);
            DataFilterBean bean = new DataFilterBean("", mCode);
            bean.key = "keyWords";
            // For a result of "abc" this inserts a keyWords chip "abc" at index 0, making the list
            // size 2 and showing layoutFilter. The text also goes into etSearch because loadData
            // takes the search term from the box, not from the chip.
            updateFilter(bean);
            mBinding.etSearch.setText(mCode);
            refreshFilterState();

            loadData();
        } else if ("category".equals(mType)) {
            mBinding.leftLayout.setVisibility(View.GONE);
            loadData();
        } else {
            loadCarModelCategory();
        }
    }

    /**
     * 首页搜索车型加载对应列表
     */
    public void loadCarModelCategory() {
        mCarStructure = getIntent().getStringExtra("carStructure");
        mCode = getIntent().getStringExtra("result");
        mPCode = getIntent().getStringExtra("pCode");

        // First step of two: this request returns the product entries whose ids feed the category
        // request below.
        HttpRequest.MObdatorGetProductByCode(HttpParams.paramMObdatorGetProductBySaleCategory("0", mCode, mCarModelId, mCarStructure,
                AppUtils.generateUniqueDeviceId(this), mPCode, mVIN))
                .subscribe(new ProgressSubscriber<PartsListBean>(this) {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(PartsListBean bean) {
                        if (bean == null || bean.list == null || bean.list.size() == 0) {
                            ToastUtils.showToast("暂无分类");
                            finish();
                            return;
                        }

                        // Joins the ids with commas and drops the trailing one, so ids 3 and 7
                        // give "3,7," and then "3,7". The list is non-empty here, so the string
                        // always has at least one id and a comma.
                        String ids = "";
                        for (PartsListBean.PartsBean item : bean.list) {
                            ids += item.id + ",";
                        }
                        ids = ids.length() > 1 ? ids.substring(0, ids.length() - 1) : ids;

                        JyjHttpRequest.getCategory(HttpParams.getCategory(mCarModelId, ids, mVIN, AppUtils.generateUniqueDeviceId(QueryResultActivity.this)))
                                .subscribe(new ProgressSubscriber<List<PartsListBean.PartsBean>>(QueryResultActivity.this) {

                                    @Override
                                    public void onNext(List<PartsListBean.PartsBean> list) {
                                        // A null list closes the screen; an empty list leaves the
                                        // panel GONE, and the visibility check below closes the
                                        // screen too.
                                        if (list == null) {
                                            ToastUtils.showToast("暂无分类");
                                            finish();
                                            return;
                                        }
                                        mMenus.addAll(list);
                                        if (mMenus.size() > 0) {
                                            mBinding.leftLayout.setVisibility(View.VISIBLE);
                                        }
                                        if (mBinding.leftLayout.getVisibility() == View.GONE) {
                                            ToastUtils.showToast("暂无分类");
                                            finish();
                                            return;
                                        }

                                        mLeftAdapter.notifyDataSetChanged();
                                        // Simulates a tap on the first category so its listener
                                        // sets mProductId and loads page 1; if that category has
                                        // hasGoods 0, only the toast shows and no results load.
                                        mBinding.listviewLeft.performItemClick(mBinding.listviewLeft.getChildAt(0), 0, mBinding.listviewLeft.getItemIdAtPosition(0));
                                    }
                                });
                    }
                });
    }

    /**
     * 语音加载对应列表
     */
    public void loadVoiceCategory() {
        mCode = getIntent().getStringExtra("result");
        HttpRequest.MObdatorGetProductByKeyWordsAndHasGoods(HttpParams.paramMObdatorGetProductByKeyWordsAndHasGoods("0", mCode, mCarModelId))
                .subscribe(new ProgressSubscriber<PartsListBean>(this) {

                    @Override
                    public void onNext(PartsListBean bean) {
                        // The keyword chip and search text are set before the list check, so the
                        // keyword is shown even when no categories come back.
                        DataFilterBean dfb = new DataFilterBean("", mCode);
                        dfb.key = "keyWords";
                        mConditionData.add(0, dfb);
                        refreshFilterState();
                        mBinding.etSearch.setText(mCode);

                        if (bean == null || bean.list == null || bean.list.size() == 0) {
                            return;
                        }
                        mMenus.addAll(bean.list);
                        mLeftAdapter.notifyDataSetChanged();
                        // Same first-row auto-click as loadCarModelCategory, which picks the
                        // product id and loads results.
                        mBinding.listviewLeft.performItemClick(mBinding.listviewLeft.getChildAt(0), 0, mBinding.listviewLeft.getItemIdAtPosition(0));
                    }
                });
    }


    /**
     * 初始化事件
     */
    private void initListener() {
        mBinding.listviewFilter.setOnItemClickListener((adapterView, view, i, l) -> {
            // The reset chip is recognised by its name and clears everything; any other chip is
            // removed by position, then page 1 is reloaded.
            if (mConditionAdapter.getItem(i).name.equals("重置")) {
                clearFilter();
            } else {
                removeFilter(i);
                mPageNo = 1;
                loadData();
            }
        });

        mBinding.listview.setOnItemClickListener((adapterView, view, i, l) -> {
            // Row positions in the pull-to-refresh list run one ahead of adapter indexes, so i - 1
            // maps the tapped row to its entry in mData.
            DataResultListBean.DataBean item = mAdapterDataResult.getItem(i - 1);
            // The current car model id is written into the item before it is passed to the detail
            // screen.
            item.carModelId = mCarModelId;
            Intent intent = new Intent(QueryResultActivity.this, DataGoodsInfoActivity.class);
            intent.putExtra("data", item);
            intent.putExtra("vin", mVIN);
            startActivity(intent);
        });
        mBinding.listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1, which makes loadData replace mData instead of
                // appending.
                mPageNo = 1;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; loadData's error handler lowers mPageNo again if
                // the request fails.
                mPageNo++;
                loadData();
            }
        });

        mBinding.listviewLeft.setOnItemClickListener((parent, view, position, id) -> {
            PartsListBean.PartsBean clicked = mMenus.get(position);
            // mPartsBean and mProductId change only after this check, so a rejected click leaves
            // later loads on the highlighted category.
            if (clicked.hasGoods == 0) {
                //hasGoods为0,说明该分类下没有商品
                ToastUtils.showToast("该分类下没有商品！");
                return;
            }

            mPartsBean = clicked;
            mProductId = clicked.id;
            mLeftAdapter.setmCurrentPosition(position);
            mLeftAdapter.notifyDataSetChanged();

            mPageNo = 1;
            loadData();
        });
        mBinding.llSelectFliter.setOnClickListener(v -> {
            // The filter drawer receives the current product type, or an empty string when none is
            // set.
            FilterMenuFragment fragment = FilterMenuFragment.newInstance(mProductType == null ? "" : mProductType);
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.menu_content_right, fragment);
            mFragmentTransaction.commitAllowingStateLoss();
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        });
        mBinding.llSelectBrand.setOnClickListener(v -> {
            // The cast holds only because mBrandData was created as an ArrayList.
            mBrandFragment = BrandMenuFragment.newInstance((ArrayList<DataResultListBean.BrandListBean>) mBrandData, mBrandId);
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.menu_content_right, mBrandFragment);
            mFragmentTransaction.commitAllowingStateLoss();
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = mBinding.etSearch.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    // An empty search removes the keyWords chip if present; a non-empty one adds
                    // or renames it through updateFilter. Both then reload page 1.
                    for (DataFilterBean bean : this.mConditionData) {
                        if ("keyWords".equals(bean.key)) {
                            this.mConditionData.remove(bean);
                            break;
                        }
                    }
                    refreshFilterState();
                } else {
                    DataFilterBean data = new DataFilterBean("", s);
                    data.key = "keyWords";
                    updateFilter(data);
                }
                mPageNo = 1;
                loadData();
            }
            // Returning false leaves the editor's default action handling in place.
            return false;
        });
        mBinding.ivVoice.setOnClickListener(v -> {
            Intent intent = new Intent(QueryResultActivity.this, VoiceRegActivity.class);
            // Request code 1003 is the case that onActivityResult handles for voice text.
            QueryResultActivity.this.startActivityForResult(intent, 1003);
        });
    }

    /**
     * 清理筛选
     */
    private void clearFilter() {
        // Restores the start state: only the reset chip, empty search, no brand and no product
        // type. mProductId is kept, so the chosen left category stays in force.
        mBinding.radioSelectBrand.setSelected(false);
        this.mConditionData.clear();
        this.mConditionData.add(new DataFilterBean("", "重置"));
        refreshFilterState();
        mBinding.etSearch.setText("");
        mBrandId = "";
        mProductType = "";
        mPageNo = 1;
        loadData();
    }

    /**
     * 刷新筛选
     */
    private void refreshFilterState() {
        // Size 1 means only the reset entry is left, so the chip bar is hidden.
        mBinding.layoutFilter.setVisibility(mConditionData.size() > 1 ? View.VISIBLE : View.GONE);
        mConditionAdapter.notifyDataSetChanged();
    }

    /**
     * 更新筛选条件
     */
    private void updateFilter(DataFilterBean item) {
        // A chip with the same key is renamed in place; otherwise the new chip goes to the front.
        // Searching "a" and then "b" inserts one keyWords chip and then renames it, so the list
        // stays at size 2.
        boolean isExist = false;
        for (DataFilterBean bean : mConditionData) {
            if (item.key.equals(bean.key)) {
                bean.name = item.name;
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            mConditionData.add(0, item);
        }

        refreshFilterState();
    }

    /**
     * 移除筛选
     */
    private void removeFilter(int position) {
        // Before the chip is dropped, the field behind it is cleared so the next load no longer
        // sends that filter. The position must point at a real chip; the caller handles the reset
        // entry.
        DataFilterBean data = this.mConditionData.get(position);
        if ("brandData".equals(data.key)) {
            mBinding.radioSelectBrand.setSelected(false);
            mBrandId = "";
        }
        if ("category".equals(data.key)) {
            mProductType = "";
        }
        if ("keyWords".equals(data.key)) {
            mBinding.etSearch.setText("");
        }
        this.mConditionData.remove(position);
        refreshFilterState();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The search term is read from the box, which is why every keyword path also sets
        // etSearch.
        String searchKey = mBinding.etSearch.getText().toString();
        JyjHttpRequest.carDataList(HttpParams.carDataList(mCarModelId, mProductId, searchKey, "", mBrandId, mProductType, mVIN, mPageNo + "", AppUtils.generateUniqueDeviceId(this)))
                .subscribe(new ProgressSubscriber<DataResultListBean>(this) {

                    @Override
                    public void onNext(DataResultListBean bean) {
                        // The refresh spinner is stopped before the null check, so a null response
                        // still ends the pull gesture.
                        mBinding.listview.onRefreshComplete();
                        if (bean == null) return;
                        if (bean.list != null) {
                            if (mPageNo == 1) {
                                mData.clear();
                            }
                            // Fewer than 10 rows is taken as the last page. For example, a full
                            // page 1 of 10 turns on pull-up, and a page 2 of 4 rows turns it off
                            // again.
                            if (bean.list.size() < 10) {
                                mBinding.listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                mBinding.listview.setMode(PullToRefreshBase.Mode.BOTH);
                            }

                            mData.addAll(bean.list);
                            mAdapterDataResult.notifyDataSetChanged();
                        }
                        refreshFilterState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lowering the page after a failed pull-up makes the next pull request the
                        // same page again; page 1 is never lowered.
                        if (mPageNo > 1) {
                            mPageNo--;
                        }
                        mBinding.listview.onRefreshComplete();
                    }
                });

        // The brand request uses the same parameters as the result request, so the brand options
        // match the current filters. Brands are replaced on page 1 and appended otherwise.
        JyjHttpRequest.brandList(HttpParams.carDataList(mCarModelId, mProductId, searchKey, "", mBrandId, mProductType, mVIN, mPageNo + "", AppUtils.generateUniqueDeviceId(this)))
                .subscribe(new ProgressSubscriber<DataResultListBean>(this) {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(DataResultListBean bean) {
                        mBinding.listview.onRefreshComplete();
                        if (bean == null) return;
                        if (bean.brandList != null) {
                            if (mPageNo == 1) {
                                mBrandData.clear();
                            }
                            mBrandData.addAll(bean.brandList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.listview.onRefreshComplete();
                    }
                });
    }

    /**
     * Called by the filter drawer fragment; it acts only while listviewLeft is visible and
     * otherwise leaves the drawer open. An empty id removes the category chip and clears
     * mProductType; any other id adds or renames the category chip. It then closes the drawer and
     * reloads page 1.
     */
    public void setProductType(DataFilterBean item) {
        if (mBinding.listviewLeft.getVisibility() == View.VISIBLE) {
            mProductType = item.id;
            if (TextUtils.isEmpty(item.id)) {
                for (DataFilterBean bean : mConditionData) {
                    if ("category".equals(bean.key)) {
                        mConditionData.remove(bean);
                        break;
                    }
                }

                mProductType = "";
            } else {
                DataFilterBean data = new DataFilterBean(item.id, item.name);
                data.key = "category";
                updateFilter(data);
            }


            mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
            refreshFilterState();
            mPageNo = 1;
            loadData();
        }
    }

    public void closeDrawLayout(){
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Called by the brand drawer fragment. An existing brandData chip is overwritten and data
     * stays null, so nothing is added; with no such chip a new one is built and inserted at index
     * 0. Either way mBrandId is set, the brand button is marked selected and page 1 is reloaded.
     */
    public void setBrand(DataResultListBean.BrandListBean item) {
        mBrandId = item.id;
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
        boolean isExist = false;
        DataFilterBean data = null;
        for (DataFilterBean bean : mConditionData) {
            if (!"brandData".equals(bean.key)) {
                continue;
            }
            isExist = true;
            bean.id = item.id;
            bean.name = item.name;
            data = null;
            break;
        }

        if (!isExist) {
            data = new DataFilterBean(item.id, item.name);
            data.key = "brandData";
        }
        if (data != null) {
            mConditionData.add(0, data);
        }
        mBinding.radioSelectBrand.setSelected(true);
        refreshFilterState();
        mPageNo = 1;
        loadData();
    }

    private boolean isClosed;

    @Override
    public boolean dispatchTouchEvent(MotionEvent get_event) {
        // The event goes to super first so child views still get it; the method then records the
        // touch coordinates and returns false in every case.
        super.dispatchTouchEvent(get_event);
        int action=get_event.getAction();
        float x = get_event.getX();
        float y = get_event.getY();
        YYLog.i("x,y-------------------------------->"+x+","+y);
        switch (action){
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                lastX = x;
                return  false;
            case MotionEvent.ACTION_MOVE:
                float dY = y -lastY;
                float dX = x -lastX;
                float absY = Math.abs(dY);
                float absX = Math.abs(dX);
                lastY = y;
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:

                break;

        }
        return  false;
    }

    private float lastX;
    private float lastY;
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A null result Intent returns before the request code is checked, so a voice screen
        // closed without data changes nothing.
        if (null == data) {
            return;
        }

        switch (requestCode) {
            case 1003:
                // Voice text is handled like a typed search: it sets the keyWords chip, fills the
                // search box and reloads page 1; empty text is ignored.
                if (RESULT_OK == resultCode) {
                    String resultText = data.getStringExtra("resultText");
                    if (!TextUtils.isEmpty(resultText)) {
                        DataFilterBean item = new DataFilterBean("", resultText);
                        item.key = "keyWords";
                        updateFilter(item);
                        mBinding.etSearch.setText(resultText);

                        mPageNo = 1;
                        loadData();
                    }
                }
                break;

        }
    }
}
