/*
 * Shows a paged store list narrowed by up to four kinds of filter: keyword, category, brand and
 * car model. Filters come from launch extras, parsed by initIntent on create and on each new
 * intent, or from a right-hand drawer fragment that calls loadFilter; mFilterIndex routes that
 * result to the matching handler. Each active filter is one FilterBean chip in the view model's
 * filter list, at most one per tag, paired with a per-kind counter. Picked ids are mirrored into
 * fields of the BaseApplication singleton, and each path that changes the filters ends in
 * mVM.getStores() to refetch.
 */
package com.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;

import base.lib.base.BaseApplication;
import base.lib.util.NavigateUtils;
import base.lib.util.ScreenUtils;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.base.BaseActivity;
import com.lanretor.model.SortBean;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.lanretor.slidingmenu.SelectStoreCarModelFragment;
import com.daltatix.home.model.BrandListBean;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivitySuperStoreListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talnorex.MallGoodsSearchActivity;
import com.store.model.FilterBean;
import com.store.slidingmenu.StoreBrandMenuFragment;
import com.store.slidingmenu.StoreCategoryMenuFragment;
import com.store.viewmodel.SuperStoreViewModel;
import com.yy.libs.org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements GetDrawerLayoutListener so the drawer fragments can hand their picks back through
 * loadFilter.
 */
public class SuperStoreListActivity extends BaseActivity<ActivitySuperStoreListBinding> implements GetDrawerLayoutListener {


    /**
     * Created in initViews with the launch hasQueryFlag; holds the chip list, both adapters, the
     * page number and the fetch call.
     */
    SuperStoreViewModel mVM;

    /**
     * Scratch list for doBrandData: it is cleared, given at most one bean, then appended to the
     * chip list, so it never holds the active state itself.
     */
    public List<FilterBean> brandsList = new ArrayList<>();// 公司品牌列表

    /**
     * Scratch list for doCategoryData, used the same way as brandsList.
     */
    public List<FilterBean> categorysList = new ArrayList<>();//公司分类列表

    /**
     * Scratch list for doCarModelData, used the same way as brandsList.
     */
    public List<FilterBean> carModelsList = new ArrayList<>();//公司车型列表


    /**
     * Latest intent the screen got; the car model drawer receives it as its starting data.
     */
    private Intent intentFilter;


    //    0:品牌  1:分类   2:车型
    private int mFilterIndex = 0;

    /**
     * Set to 1 when a kind is picked and to 0 when it is cleared; refreshFilterBarView treats any
     * value of 0 or less as off and clears that kind's header and global id.
     */
    private int mBrandCount = 0; //品牌Flag
    private int mCategoryCount = 0;//分类Flag
    private int mCarModelCount = 0;//车型Flag
    private int mKeyWordCount = 0;


    /**
     * Passed to the view model and to the brand and category drawers.
     */
    private boolean hasQueryFlag;//是否有搜索


    /**
     * Keyword name taken from the last launch intent's "keyWords" JSON.
     */
    private String mKeyWord = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_super_store_list;
    }


    @Override
    protected void initViews() {
        intentFilter = getIntent();
        // Defaults to true when the extra is absent.
        hasQueryFlag = intentFilter.getBooleanExtra("hasQueryFlag", true);
        mVM = new SuperStoreViewModel(hasQueryFlag);

        // The filter bar layout is bound before initIntent fills the chip list it shows.
        mVM.getFilterAdapter().bindView(mBinding.layoutFilter);

        // Runs before the binding receives the view model; initIntent ends in
        // refreshFilterBarView, which already starts the first fetch.
        initIntent(intentFilter);

        mBinding.setViewModel(mVM);

        mBinding.listviewFilter.setAdapter(mVM.getFilterAdapter());

        mBinding.recyclerStores.setLayoutManager(new LinearLayoutManager(this));
        // The 10dp gap is converted to pixels for the current screen density.
        mBinding.recyclerStores.addItemDecoration(new DividerLinearItemDecoration(this, 1, ScreenUtils.Dp2Px(this, 10.0F), getResources().getColor(R.color.color_F8F8F8)));
        mBinding.recyclerStores.setHasFixedSize(true);
        mBinding.recyclerStores.setAdapter(mVM.getStoreAdapter());

        mVM.getStoreAdapter().bindToRecyclerView(mBinding.recyclerStores);
        mVM.getStoreAdapter().setEmptyView(R.layout.layout_empty);

        mBinding.leftButton.setOnClickListener(view -> {
            finish();
        });
        // Locked closed so the drawer cannot be swiped open; it opens only through the three
        // header buttons below.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        mVM.setRefreshLayout(mBinding.refreshLayout);

        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1.
                mVM.mPageNo = 1;
                mVM.getStores();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before fetching; for example, after pages 1 and 2 have
                // loaded, mPageNo goes from 2 to 3.
                mVM.mPageNo = mVM.mPageNo + 1;
                mVM.getStores();
            }
        });
        mBinding.llSelectBrand.setOnClickListener(view -> {
            // Recorded before the drawer opens so that loadFilter knows which handler should read
            // the result.
            mFilterIndex = 0;
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);

            StoreBrandMenuFragment fragment = new StoreBrandMenuFragment();
            fragment.setHasQueryFlag(hasQueryFlag);
            fragment.setListener(this);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Each tap adds a new fragment into the drawer container; commitAllowingStateLoss does
            // not throw if the activity state was already saved.
            ft.add(R.id.menu_content_right, fragment);
            ft.commitAllowingStateLoss();
        });

        mBinding.llSelectCategory.setOnClickListener(view -> {
            mFilterIndex = 1;
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);

            StoreCategoryMenuFragment fragment = new StoreCategoryMenuFragment();
            fragment.setListener(this);
            fragment.setHasQueryFlag(hasQueryFlag);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.menu_content_right, fragment);
            ft.commitAllowingStateLoss();
        });
        mBinding.llSelectCarModel.setOnClickListener(view -> {
            mFilterIndex = 2;
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);

            // This drawer gets the current intent through setData and is told it is serving the
            // store list.
            SelectStoreCarModelFragment fragment = SelectStoreCarModelFragment.newInstance();
            fragment.setShowGeneral(false, false);
            fragment.setData(intentFilter);
            fragment.isStoreList(true);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.menu_content_right, fragment);
            ft.commitAllowingStateLoss();
        });

        // Tapping a chip removes that filter and refetches through removeFilter.
        mBinding.listviewFilter.setOnItemClickListener((adapterView, view, i, l) -> {
            FilterBean filterBean = mVM.getFilterAdapter().getItem(i);
            removeFilter(filterBean);
        });
        // Reset clears every chip, every counter, the application state and the search text;
        // refreshFilterBarView then turns off all four headers and fetches.
        mBinding.tvFilterReset.setOnClickListener(view -> {
            mVM.getmFilterList().clear();
            mBrandCount = 0;
            mCategoryCount = 0;
            mCarModelCount = 0;
            mKeyWordCount = 0;
            BaseApplication.getInstance().reset();
            mBinding.yyNavigationBarText.setText("");
            refreshFilterBarView();
        });
        // Opens the goods search screen with a fixed bundle of position 0 and a page tag.
        mBinding.yyNavigationBarText.setOnClickListener(view -> {
            Bundle mMainFragmentWithNoLoginBundle = new Bundle();
            mMainFragmentWithNoLoginBundle.putInt("selectedItemPosition", 0);
            mMainFragmentWithNoLoginBundle.putString("formPage", "MainFragmentWithNoLogin_store");
            NavigateUtils.startActivity(MallGoodsSearchActivity.class, mMainFragmentWithNoLoginBundle);
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentFilter = intent;
        hasQueryFlag = intent.getBooleanExtra("hasQueryFlag", true);
        initIntent(intent);
    }

    private void initIntent(Intent intent) {
        // Counters are zeroed before the chips are rebuilt, so a kind stays off unless this intent
        // supplies it.
        initParam();

        mVM.getmFilterList().clear();

        // keyWords and carModel are JSON strings read through their "id" and "name" keys, while
        // brand and category arrive as Serializable BrandListBean objects.
        String keyWord = intent.getStringExtra("keyWords");
        Serializable serializeBrand = intent.getSerializableExtra("brand");
        Serializable serializeCategort = intent.getSerializableExtra("category");
        String carModel = intent.getStringExtra("carModel");
        BrandListBean brand = null;
        if (serializeBrand != null) {
            brand = (BrandListBean) serializeBrand;
        }
        BrandListBean category = null;
        if (serializeCategort != null) {
            category = (BrandListBean) serializeCategort;
        }
        FilterBean carModelBean = null;
        if (!TextUtils.isEmpty(carModel)) {
            JSONObject object = new JSONObject(carModel);
            carModelBean = new FilterBean(object.stringForKey("id"), object.stringForKey("name"), "carModel");
        }
        // The keyword chip has an empty id; for example, {"name":"oil"} gives the chip ("", "oil",
        // "keyWords") and raises mKeyWordCount from 0 to 1.
        if (!TextUtils.isEmpty(keyWord)) {
            JSONObject object = new JSONObject(keyWord);
            mKeyWord = object.stringForKey("name");
            if (!TextUtils.isEmpty(mKeyWord)) {
                FilterBean filterBean = new FilterBean("", mKeyWord, "keyWords");
                mVM.getmFilterList().add(filterBean);
                mVM.setKeyWords(mKeyWord);
                mKeyWordCount = mKeyWordCount + 1;
                BaseApplication.getInstance().keyWords = mKeyWord;
            }
        }

        // Chips are added in the order keyword, category, brand, car model.
        if (category != null) {
            //设置选中状态
            mBinding.radioSelectCategory.setSelected(true);
            mBinding.radioSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

            mCategoryCount = 1;
            FilterBean filterBean = new FilterBean(category.id, category.name, "categoryData");
            mVM.getmFilterList().add(filterBean);
            // The first argument is empty here, whereas doCategoryData passes "categoryData".
            mVM.setCategory("", category.id, category.name);
            BaseApplication.getInstance().categoryId = category.id;
        }
        if (brand != null) {
            mBrandCount = 1;
            mBinding.radioSelectBrand.setSelected(true);
            mBinding.radioSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

            FilterBean filterBean = new FilterBean(brand.id, brand.name, "brandData");
            mVM.getmFilterList().add(filterBean);

            mVM.setBrand(brand.id, brand.name);
            BaseApplication.getInstance().partsBrandId = brand.id;
        }
        // A car model from the launch intent goes to the view model as a car logo, not through
        // setCarModel, and the global carBrandId is not set.
        if (carModelBean != null) {
            mCarModelCount = 1;
            mBinding.radioSelectCarModel.setSelected(true);
            mBinding.radioSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

            FilterBean filterBean = new FilterBean(carModelBean.id, carModelBean.name, "carModel");
            mVM.getmFilterList().add(filterBean);

            mVM.setCarLogo(carModelBean.id, carModelBean.name);
        }
        // Turns off the headers of kinds the intent did not supply, then fetches.
        refreshFilterBarView();
    }

    @Override
    public void selectSort(SortBean sortBean) {
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return mBinding.drawerLayout;
    }

    @Override
    public void loadFilter(Intent intent) {
        if (null != intent) {
            if (mFilterIndex == 0) {
                doBrandData(intent);
            } else if (mFilterIndex == 1) {
                doCategoryData(intent);
            } else if (mFilterIndex == 2) {
                doCarModelData(intent);
            }
            mVM.getFilterAdapter().notifyDataSetChanged();
            mVM.getStores();
        }
    }

    /**
     * 车型列表返回处理
     *
     * @param intent intent
     */
    private void doCarModelData(Intent intent) {
        carModelsList.clear();
        // A carModel value, meaning a specific model, takes precedence over carLogoId when both
        // are present.
        String carLogoId = intent.getStringExtra("carLogoId");
        String carModel = intent.getStringExtra("carModel");
        if (!TextUtils.isEmpty(carModel)) {
            mBinding.radioSelectCarModel.setSelected(true);
            mBinding.radioSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

            JSONObject object = new JSONObject(carModel);
            FilterBean filterBean = new FilterBean(object.stringForKey("id"), object.stringForKey("name"), "carModel");
            // Removes any existing car model chip first. The counter is set to 1 right
            // after, so it ends at 1 either way.
            removeKind(filterBean.tag);
            mCarModelCount = 1;
            carModelsList.add(filterBean);
            mVM.setCarModel(object.stringForKey("id"), object.stringForKey("name"));
            // The logo is cleared so that only the model filter applies, and the global carBrandId
            // takes the model id.
            mVM.setCarLogo("", "");
            BaseApplication.getInstance().carBrandId = object.stringForKey("id");
        } else if (!TextUtils.isEmpty(carLogoId)) {
            mBinding.radioSelectCarModel.setSelected(true);
            mBinding.radioSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

            JSONObject object = new JSONObject(carLogoId);
            FilterBean filterBean = new FilterBean(object.stringForKey("id"), object.stringForKey("name"), "carModel");
            removeKind(filterBean.tag);
            carModelsList.add(filterBean);
            mCarModelCount = 1;
            mVM.setCarLogo(filterBean.id, filterBean.name);
            // Picking a logo clears the global carBrandId.
            BaseApplication.getInstance().carBrandId = "";
        } else {
            // With neither extra present, only the header is reset; the existing car model chip,
            // mCarModelCount and the view model values are left as they were.
            mBinding.radioSelectCarModel.setSelected(false);
            mBinding.radioSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);

        }
        // Appended at the end, so a newly picked kind's chip moves to the end of the bar.
        mVM.getmFilterList().addAll(carModelsList);
    }

    /**
     * 分类列表返回处理
     *
     * @param intent intent
     */
    private void doCategoryData(Intent intent) {
        // Reads the category drawer result from the "categoryData" JSON. An empty result clears
        // the view model's category, the category chip, mCategoryCount and the global category id.
        categorysList.clear();
        String categoryData = intent.getStringExtra("categoryData");
        if (TextUtils.isEmpty(categoryData)) {
            mBinding.radioSelectCategory.setSelected(false);
            mBinding.radioSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
            mVM.setCategory("categoryData", "", "");
            removeKind("categoryData");
            mCategoryCount = 0;
            BaseApplication.getInstance().categoryId = "";
        } else {
            mBinding.radioSelectCategory.setSelected(true);
            mBinding.radioSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            mCategoryCount = 1;
            JSONObject object = new JSONObject(categoryData);
            // For example, {"id":"12","name":"Brakes"} sets the view model category, replaces any
            // category chip with ("12", "Brakes", "categoryData") and sets mCategoryCount to 1.
            mVM.setCategory("categoryData", object.stringForKey("id"), object.stringForKey("name"));
            FilterBean filterBean = new FilterBean(object.stringForKey("id"), object.stringForKey("name"), "categoryData");
            removeKind(filterBean.tag);
            categorysList.add(filterBean);
        }
        mVM.getmFilterList().addAll(categorysList);
    }

    /**
     * 品牌列表返回处理
     *
     * @param intent intent
     */
    private void doBrandData(Intent intent) {
        brandsList.clear();
        String brandData = intent.getStringExtra("brandData");
        // Missing data becomes "{}" so a JSONObject can still be built; the branch then depends
        // only on whether a name is present.
        brandData = TextUtils.isEmpty(brandData) ? "{}" : brandData;
        JSONObject object = new JSONObject(brandData);
        String name = object.stringForKey("name");
        String id = object.stringForKey("id");
        if (TextUtils.isEmpty(name)) {
            mBinding.radioSelectBrand.setSelected(false);
            mBinding.radioSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
            removeKind("brandData");
            mBrandCount = 0;
            BaseApplication.getInstance().partsBrandId = "";
        } else {
            FilterBean filterBean = new FilterBean(id, name, "brandData");
            removeKind(filterBean.tag);
            brandsList.add(filterBean);
            mBrandCount = 1;
            mBinding.radioSelectBrand.setSelected(true);
            mBinding.radioSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);

        }
        // Called in both branches, so clearing passes whatever id and name the lookups returned.
        mVM.setBrand(id, name);

        mVM.getmFilterList().addAll(brandsList);
    }


    /** Drops the chip an earlier pick of this kind left, so the bar shows only the new pick. */
    private void removeKind(String tag) {
        // Uses the iterator's own remove so chips can be dropped during the loop, and every chip
        // carrying the tag is removed.
        for (java.util.Iterator<FilterBean> it = mVM.getmFilterList().iterator(); it.hasNext(); ) if (it.next().tag.equals(tag)) it.remove();
    }

    /**
     * Removes the first chip whose id and tag equal the given one's and decrements the counter
     * for that tag. It then refreshes the bar, which also
     * refetches stores. With no match, nothing changes and no fetch happens.
     */
    public void removeFilter(FilterBean filterBeans) {
        for (FilterBean item : mVM.getmFilterList()) {
            // Both id and tag must match; keyword chips match on their empty id.
            if (item.id.equals(filterBeans.id) && item.tag.equals(filterBeans.tag)) {
                mVM.getmFilterList().remove(item);

                if (item.tag.equals("keyWords")) {
                    mVM.getmFilterList().remove(item);
                }
                // For example, tapping the brand chip lowers mBrandCount from 1 to 0, so the
                // refresh that follows turns off the brand header and clears partsBrandId.
                if (filterBeans.tag.equals("brandData")) {
                    mBrandCount--;
                } else if (filterBeans.tag.equals("categoryData")) {
                    mCategoryCount--;
                } else if (filterBeans.tag.equals("carModel")) {
                    mCarModelCount--;
                } else if (filterBeans.tag.equals("keyWords")) {
                    mKeyWordCount--;
                }
                refreshFilterBarView();
                // The loop exits right after the removal, so the iterator never advances over the
                // changed list.
                break;
            }
        }
    }

    /**
     * For kinds that are off, the header is reset and the global field is cleared; only car model
     * and keyword also clear their view model values, while brand and category view model values
     * are left untouched. It ends by notifying the chip adapter and fetching.
     */
    private void refreshFilterBarView() {
        if (mBrandCount <= 0) {
            mBinding.radioSelectBrand.setSelected(false);
            mBinding.radioSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
            BaseApplication.getInstance().partsBrandId = "";
        }
        if (mCategoryCount <= 0) {
            mBinding.radioSelectCategory.setSelected(false);
            mBinding.radioSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
            BaseApplication.getInstance().categoryId = "";
        }

        if (mCarModelCount <= 0) {
            mBinding.radioSelectCarModel.setSelected(false);
            mBinding.radioSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
            mVM.setCarLogo("", "");
            BaseApplication.getInstance().carBrandId = "";
        }
        if (mKeyWordCount <= 0) {
            BaseApplication.getInstance().keyWords = "";
            mVM.setKeyWords("");
        }
        mVM.getFilterAdapter().notifyDataSetChanged();

        mVM.getStores();
    }

    /**
     * Returns the drawer choice to brand and zeroes all four counters.
     */
    public void initParam() {
        mFilterIndex = 0;
        mBrandCount = 0;
        mCategoryCount = 0;
        mCarModelCount = 0;
        mKeyWordCount = 0;
        // The same application call that onDestroy makes.
        BaseApplication.getInstance().onDestory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes the same application call as initParam when the screen is destroyed.
        BaseApplication.getInstance().onDestory();
    }
}
