/*
 * Goods list for signed-out users, paged 20 rows at a time. Filters live in mFilter, an Intent
 * that starts as the launching intent and is replaced whenever a side menu hands a new one to
 * loadFilter; load reads each filter id out of JSON extras in it on every request. A keyword typed
 * in the search box is written back into mFilter, so menus opened later receive it. Refresh
 * reloads page one and replaces the list, while load more asks for mPageNo + 1 and appends, and
 * mPageNo moves only when a page arrives.
 */
package com.daltatix.home.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import base.lib.util.ToastUtils;
import com.base.BaseActivity;
import com.common.MallFilter;
import com.daltatix.home.adapter.UnloginPartGoodAdapter;
import com.elnelin.purchase.model.PurchaseRecordBean;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityUnloginGoodsListBinding;
import com.lanretor.MallGoodsInfoAcrivity;
import com.lanretor.model.SortBean;
import com.lanretor.slidingmenu.BrandFragment;
import com.lanretor.slidingmenu.CategoryFragment;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;

/**
 * 未登录时的商品列表：按关键词、分类、品牌、车型筛选本分站的商品，分页加载。
 * extra：keyWords（筛选 JSON，name 为关键词）、areaId2（分站）、is4s（"true" 只看4S件）。
 */
public class UnLoginGoodsListActivity extends BaseActivity<ActivityUnloginGoodsListBinding> implements GetDrawerLayoutListener {
    /**
     * Sent as pageSize; when to stop is decided from the server's total page count, not from this
     * size.
     */
    private static final int PAGE_SIZE = 20;
    private UnloginPartGoodAdapter mAdapter;
    /**
     * The keyWords extra in here holds filter JSON, not plain text; requests take the text from
     * mKeyWords instead.
     */
    private Intent mFilter;
    private String mKeyWords = "";
    /**
     * Last page that loaded; it is set only on success, so a failed load more asks for the same
     * page again.
     */
    private int mPageNo = 1;
    /**
     * Ids indexed by menu level; saveIds pads with empty strings so any level can be set first.
     */
    private final ArrayList<String> mSaveIds = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_unlogin_goods_list;
    }

    @Override
    protected void initViews() {
        mFilter = getIntent();
        String keyWords = getIntent().getStringExtra("keyWords");
        if (!TextUtils.isEmpty(keyWords)) {
            // Only the name field of the keyWords JSON becomes the search text; with no extra the
            // text stays "".
            mKeyWords = new JSONObject(keyWords).stringForKey("name");
        }
        mBinding.etSearch.setText(mKeyWords);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text is stored, and returning true consumes the search action.
                mKeyWords = v.getText().toString().trim();
                // The keyword is also saved on mFilter as filter JSON, so menus that later receive
                // mFilter see it.
                mFilter.putExtra("keyWords", MallFilter.creatFilter("keyWords", mKeyWords, mKeyWords).toString());
                refresh();
                return true;
            }
            return false;
        });
        findViewById(R.id.left_button).setOnClickListener(v -> finish());
        findViewById(R.id.radio_select_category).setOnClickListener(v -> {
            CategoryFragment menu = CategoryFragment.newInstance();
            // Each menu receives the current mFilter and returns its choice through loadFilter.
            menu.setData(mFilter);
            openMenu(menu);
        });
        findViewById(R.id.radio_select_brand).setOnClickListener(v -> {
            BrandFragment menu = BrandFragment.newInstance();
            menu.setData(mFilter);
            openMenu(menu);
        });
        findViewById(R.id.radio_select_carModel).setOnClickListener(v -> {
            SelectCarModelFragment menu = SelectCarModelFragment.newInstance();
            menu.setData(mFilter);
            openMenu(menu);
        });

        mAdapter = new UnloginPartGoodAdapter(this);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, MallGoodsInfoAcrivity.class).putExtra("goodsId", mAdapter.getItem(position).getGoodsId())));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PurchaseRecordBean.ListBean g = mAdapter.getItem(position);
            // Adds one unit of the tapped goods to the cart, passing its promotionId or "" when it
            // has none; on failure the toast shows the server's message.
            HttpRequest.addGoodsToSC(HttpParams.addGoodsToSc(g.getGoodsId(), "1", TextUtils.isEmpty(g.promotionId) ? "" : g.promotionId)).subscribe(new ProgressSubscriber<HttpResult>(this) {
                @Override
                public void onNext(HttpResult result) {
                    ToastUtils.showToast(result.getStatus().isSuccess() ? "成功加入购物车" : result.getStatus().msg);
                }
            });
        });
        // Load more starts on and after each page stays on only while pages remain.
        mBinding.switchLayout.setEnableLoadMore(true);
        mBinding.switchLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.switchLayout.setOnLoadMoreListener(refreshLayout -> load(mPageNo + 1));
        refresh();
    }

    private void openMenu(Fragment menu) {
        getDrawerLayout().openDrawer(Gravity.RIGHT);
        // commitAllowingStateLoss lets the menu swap go through even after state was saved, at the
        // cost of the swap being lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_content_right, menu).commitAllowingStateLoss();
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        // The drawer is looked up by id on every call.
        return findViewById(R.id.drawer_layout);
    }

    /**
     * 侧栏菜单选定的筛选条件（categoryData、brandData、carModel 等 extra），从第一页重新加载
     */
    @Override
    public void loadFilter(Intent filter) {
        // The whole filter is replaced, so extras missing from the new intent no longer apply;
        // mKeyWords is kept.
        mFilter = filter;
        refresh();
    }

    /**
     * Sort choices are ignored here.
     */
    @Override
    public void selectSort(SortBean sortBean) {
    }

    /**
     * 侧栏选车时逐级记下的品牌、车系、车型 id
     */
    public void saveIds(int position, String id) {
        // Example: with an empty list, saveIds(2, "x") first pads to three "" entries, then sets
        // index 2, giving "", "", "x".
        while (mSaveIds.size() <= position) {
            mSaveIds.add("");
        }
        mSaveIds.set(position, id);
    }

    private void refresh() {
        load(1);
    }

    private void load(int pageNo) {
        // is4s "true" sends type "3", anything else sends ""; both this and areaId2 come from the
        // launching intent, so loadFilter never changes them.
        HttpParams params = HttpParams.unLoginForGoods("true".equals(getIntent().getStringExtra("is4s")) ? "3" : "",
                getIntent().getStringExtra("areaId2"));
        params.put("keyWords", mKeyWords);
        // The categoryData id wins; secondCategory is used only when categoryData gives "".
        params.put("categoryId", TextUtils.isEmpty(filterId("categoryData")) ? filterId("secondCategory") : filterId("categoryData"));
        params.put("brandId", filterId("brandData"));
        // Same fallback for wearing parts: wearingCategory first, then secondWearingCategory.
        params.put("wearingCategoryId", TextUtils.isEmpty(filterId("wearingCategory")) ? filterId("secondWearingCategory") : filterId("wearingCategory"));
        params.put("carModelId", filterId("carModel"));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        HttpRequest.MObdatorGoodsListGoodsForGoods(params).subscribe(new ProgressSubscriber<PurchaseRecordBean>(this) {
            @Override
            public void onNext(PurchaseRecordBean bean) {
                // Page number moves only here, after a successful response.
                mPageNo = pageNo;
                if (pageNo == 1) {
                    // Page one replaces the whole list; later pages append only when they carry a
                    // list.
                    mAdapter.setNewData(bean.getList());
                } else if (bean.getList() != null) {
                    mAdapter.addData(bean.getList());
                }
                mBinding.switchLayout.finishRefresh();
                mBinding.switchLayout.finishLoadMore();
                // Example: with 3 total pages, load more is still enabled after page 2 and
                // disabled after page 3.
                mBinding.switchLayout.setEnableLoadMore(pageNo < bean.getTotalPages());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both indicators are closed as failed so the layout can be pulled again; mPageNo
                // is unchanged.
                mBinding.switchLayout.finishRefresh(false);
                mBinding.switchLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * 筛选条件（JSON，id 为所选的 id）中的 id，未选时为 ""
     */
    private String filterId(String key) {
        String filter = mFilter.getStringExtra(key);
        // A missing or empty extra gives ""; otherwise the id field of its JSON is returned.
        return TextUtils.isEmpty(filter) ? "" : new JSONObject(filter).stringForKey("id");
    }
}
