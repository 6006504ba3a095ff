/*
 * Drives a mall home screen: a row of brand, category or car-model tags, a list of stores,
 * optional radio tabs and an area picker. Network results come in a fixed chain: getBrandData
 * loads the tag list and tab labels, and only on success calls getStores, which loads stores
 * filtered by the current queryFlag, mallFlag and cityCode. loadSuperStore, getTags and
 * selectedAddress each change one of those filter fields and then restart the chain. Area and
 * filter choices are also copied into BaseApplication, and completion and location changes are
 * broadcast through Messenger.
 */
package com.daltatix.home.vm;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import base.lib.base.BaseApplication;
import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.common.widget.ChooseAddressDialog;
import com.daltatix.home.adapter.PartTagNewAdapter;
import com.daltatix.home.adapter.SuperStoreAdapter;
import com.daltatix.home.model.BrandListBean;
import com.daltatix.home.model.UnLoginIndexBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.store.model.StoreListBean;
import com.store.view.SuperStoreListActivity;
import com.elnelin.authentication.model.AreaBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CommonMallViewModel implements ChooseAddressDialog.OnAddressSelectedListaner {
    private com.net.http.RequestApi mRequestApi;
    /**
     * Labels and ids for up to four radio tabs, filled from the category list in getBrandData.
     * They keep their previous values when that list has neither 3 nor 4 entries, and the fourth
     * pair is written only when there are 4.
     */
    public ObservableField<String> rbOneName = new ObservableField<>("");
    public ObservableField<String> rbOneId = new ObservableField<>("");
    public ObservableField<String> rbTwoName = new ObservableField<>("");
    public ObservableField<String> rbTwoId = new ObservableField<>("");
    public ObservableField<String> rbThreeName = new ObservableField<>("");
    public ObservableField<String> rbThreeId = new ObservableField<>("");
    public ObservableField<String> rbFourName = new ObservableField<>("");
    public ObservableField<String> rbFourId = new ObservableField<>("");
    /**
     * Shown area label. getAllAreas gives this same text to the empty-id entry it puts first in
     * the picker, so choosing that entry sets cityCode to an empty string.
     */
    public ObservableField<String> areaName = new ObservableField<>("全国");
    /**
     * Visibility of the radio group. It stays GONE until a response carries exactly 3 or 4
     * categories, and nothing here sets it back to GONE afterwards.
     */
    public ObservableField<Integer> rgVisible = new ObservableField<>(View.GONE);
    private List<StoreListBean.StoreBean> mStoreList = new ArrayList<>();
    List<BrandListBean> mTagList = new ArrayList<>();
    private String mKey = "";
    private String partyFlag = "";
    private String cityCode = "";
    /**
     * Current filter mode. loadSuperStore sets "0" to "3" from the checked tab, and the tag click
     * handler treats "0" as brand, "1" as category and any other value as car model.
     */
    private String queryFlag = "0";
    /**
     * Starts at "2", and getTags clears it to "" before loading. It is sent to the store query and
     * passed on as partyFlag by checkMoreCommand.
     */
    private String mallFlag = "2";
    PartTagNewAdapter mPartTagAdapter;
    private SuperStoreAdapter mSuperStoreAdapter;

    public CommonMallViewModel() {
        // Opens the full store list with the current mall and filter flags and isMore set, so the
        // list screen starts from the same filter as this page.
        checkMoreCommand = new ReplyCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("partyFlag", mallFlag + "");
            bundle.putString("queryFlag", queryFlag);
            bundle.putBoolean("isMore", true);
            NavigateUtils.startActivity(SuperStoreListActivity.class,bundle);
        });
        mPartTagAdapter = new PartTagNewAdapter();
        mSuperStoreAdapter = new SuperStoreAdapter();
        // A tag click opens the store list with the tapped bean under a key chosen by queryFlag.
        // For car models the bean is turned into a filter bean and sent as JSON instead of being
        // serialized.
        mPartTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrandListBean item = (BrandListBean) adapter.getData().get(position);
            if (queryFlag.equals("0")) {
                //点击品牌筛选数据 queryFlag 为品牌筛选
                Bundle bundle = new Bundle();
                bundle.putSerializable("brand", item);
                NavigateUtils.startActivity(SuperStoreListActivity.class, bundle);

            } else if (queryFlag.equals("1")) {
                //点击品牌筛选数据 queryFlag 为品类筛选
                Bundle bundle = new Bundle();
                bundle.putSerializable("category", item);
                NavigateUtils.startActivity(SuperStoreListActivity.class, bundle);
            }else {
                //点击车型筛选数据 queryFlag 为车型筛选
                Bundle bundle = new Bundle();
                bundle.putString("carModel",item.toFilterBean().toJson());
                NavigateUtils.startActivity(SuperStoreListActivity.class,bundle);
            }
        });
        // Only the check button of a store row navigates, and other child clicks are ignored. The
        // store id is read from the row's bean and passed as store_id.
        mSuperStoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_check) {
                //查看商铺，跳转商铺详情
                String storeId = ((StoreListBean.StoreBean) adapter.getData().get(position)).id;
                Intent intent = new Intent(ActivityManager.getActivity(), com.store.view.SuperStoreHomeActivity.class);
                intent.putExtra("store_id", storeId);
                ActivityManager.getActivity().startActivity(intent);

            }
        });
    }

    public SuperStoreAdapter getStoreAdapter() {
        return mSuperStoreAdapter;
    }

    //获取品牌，品类，车型筛选列表适配器
    public PartTagNewAdapter getCategoryAdapter() {
        return mPartTagAdapter;
    }

    /**
     * 获取商户列表
     */
    public void getStores() {
        // onStart is overridden without calling super, so ProgressSubscriber's own start step does
        // not run. "complete" is sent in onNext, before the null check so even an empty reply
        // signals it, and again in onError, so listeners hear it whatever the outcome.
        ProgressSubscriber<StoreListBean> subscriber = new ProgressSubscriber<StoreListBean>(ActivityManager.getActivity()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(StoreListBean bean) {
                Messenger.getDefault().sendNoMsg("complete");
                if (bean == null || bean.list == null) {
                    return;
                }
                // The old stores are cleared before copying, so each reply replaces the list
                // rather than appending to it. A null bean or null list returns earlier and leaves
                // the previous stores on screen.
                mStoreList.clear();
                for (int i = 0; i < bean.list.size(); i++) {
                    StoreListBean.StoreBean store = bean.list.get(i);
                    mStoreList.add(store);
                }
                mSuperStoreAdapter.setNewData(mStoreList);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Messenger.getDefault().sendNoMsg("complete");
            }
        };
        // The filter fields are read at call time, so changes made by loadSuperStore, getTags or
        // selectedAddress take effect when the chain reaches this call.
        HttpRequest.listBusinessFlagshipStoreForIndex(HttpParams.listBusinessFlagshipStoreForIndex("1", "20", "", mallFlag, cityCode, queryFlag,
                 "", "", "", "", BaseApplication.getInstance().mallType)).subscribe(subscriber);
    }

    //获取超级商城标签列表
    public void getTags() {
        // Clears mallFlag and publishes the empty value to BaseApplication.partyFlag before
        // reloading tags and, through them, stores.
        mallFlag = "";
        BaseApplication.getInstance().partyFlag = mallFlag;
        getBrandData();
    }

    /**
     * 获取品牌列表
     */
    public void getBrandData() {
        HttpRequest.unLoginIndex(HttpParams.unLoginIndex(queryFlag)).subscribe(new ProgressSubscriber<UnLoginIndexBean>(ActivityManager.getActivity()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(UnLoginIndexBean bean) {
                if (bean == null) {
                    return;
                }
                // The tag list is rebuilt from brandlist on every success, whichever queryFlag was
                // requested. A null bean returns early and skips the store reload below.
                mTagList.clear();
                Observable.from(bean.brandlist).subscribe(brand -> {
                    mTagList.add(brand);
                });
                mPartTagAdapter.setNewData(mTagList);
                mPartTagAdapter.notifyDataSetChanged();
                if (bean.categorylist != null) {
                    // Only lists of exactly 3 or 4 categories fill the tabs. With 3, the fourth
                    // tab keeps whatever an earlier response put there.
                    if (bean.categorylist.size() == 3) {
                        rgVisible.set(View.VISIBLE);
                        rbOneName.set(bean.categorylist.get(0).name);
                        rbOneId.set(bean.categorylist.get(0).id);
                        rbTwoName.set(bean.categorylist.get(1).name);
                        rbTwoId.set(bean.categorylist.get(1).id);
                        rbThreeName.set(bean.categorylist.get(2).name);
                        rbThreeId.set(bean.categorylist.get(2).id);
                    } else if (bean.categorylist.size() == 4) {
                        rgVisible.set(View.VISIBLE);
                        rbOneName.set(bean.categorylist.get(0).name);
                        rbOneId.set(bean.categorylist.get(0).id);
                        rbTwoName.set(bean.categorylist.get(1).name);
                        rbTwoId.set(bean.categorylist.get(1).id);
                        rbThreeName.set(bean.categorylist.get(2).name);
                        rbThreeId.set(bean.categorylist.get(2).id);

                        rbFourName.set(bean.categorylist.get(3).name);
                        rbFourId.set(bean.categorylist.get(3).id);
                    }

                }
                // Stores load only after tags succeed. onError below does not call getStores, so a
                // failed tag request leaves the store list unchanged.
                getStores();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 加载超级商城商铺（品牌，品类，车型）列表
     */
    public void loadSuperStore(int queryStyle) {
        // Maps the checked radio button to queryFlag, and an unmatched id keeps the previous flag
        // but still reloads. Example: checking rb_two sets "1", so later tag clicks pass the
        // tapped item as a category.
        if (queryStyle == R.id.rb_one) {
            queryFlag = "0";
        } else if (queryStyle == R.id.rb_two) {
            queryFlag = "1";
        } else if (queryStyle == R.id.rb_three) {
            queryFlag = "2";
        } else if (queryStyle == R.id.rb_four) {
            queryFlag = "3";
        }
        BaseApplication.getInstance().queryFlag = queryFlag;
        getBrandData();
    }

    /**
     * 初始化areaId,areaName
     */
    public void initAddressId() {
        // Copies the app-wide area name and id into this screen without reloading. Call
        // getBrandData or getStores afterwards to apply them.
        areaName.set(BaseApplication.getInstance().addressName);
        cityCode = BaseApplication.getInstance().addressId;
    }

    /**
     * Changes only the id used in the store query. areaName is left as it was and nothing is
     * reloaded here.
     */
    public void setAddressId(String areaId) {
        cityCode = areaId;
    }

    /**
     * 显示地址选择
     * @param areaBean 地址数据
     */
    private void showAreaPicker(AreaBean areaBean) {
        // The dialog is built once, and later calls reuse it and ignore the areaBean passed in.
        if (addressDialog == null) {
            addressDialog = new ChooseAddressDialog(ActivityManager.getActivity(), null, areaBean, "所属区域",2);
            addressDialog.setListaner(this);
        }
        addressDialog.show();
    }

    /**
     * 选择完成地址，获取该地址列表数据
     */
    @Override
    public void selectedAddress(AreaBean.Province province, AreaBean.City city, AreaBean.District district) {
        // A null city keeps the previous cityCode and label, but data is reloaded either way. A
        // chosen city is written to BaseApplication and announced with "location_change".
        if (city != null) {
            cityCode = city.areaId;
            areaName.set(city.getAreaName());
            BaseApplication.getInstance().setAddressId(cityCode);
            BaseApplication.getInstance().addressName = areaName.get();
            Messenger.getDefault().sendNoMsg("location_change");
        }
        getBrandData();
    }

    ChooseAddressDialog addressDialog;

    /**
     * 选择系统地址
     */
    public void getAllAreas() {
        // The area tree is fetched only while no dialog exists. Afterwards the stored dialog is
        // shown again without a request.
        if (addressDialog == null) {
            HttpRequest.getAllAreasQB().subscribe(new ProgressSubscriber<AreaBean>(ActivityManager.getActivity()) {
                @Override
                public void onNext(AreaBean bean) {
                    // Builds a province, city and district that all carry an empty id and the
                    // default label, links them as single children, and inserts the province at
                    // index 0. Choosing that first province then leads to a city whose empty id
                    // clears the area filter.
                    AreaBean.Province province = new AreaBean.Province();
                    AreaBean.City city = new AreaBean.City();
                    AreaBean.District district = new AreaBean.District();
                    city.areaId = "";
                    city.areaName = "全国";
                    district.areaId = "";
                    district.areaName = "全国";
                    province.areaId="";
                    province.areaName="全国";
                    city.district = new ArrayList<>();
                    province.city=new ArrayList<>();
                    city.district.add(0, district);
                    province.city.add(0,city);
                    bean.province.add(0,province);
                    showAreaPicker(bean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.showToast(ActivityManager.getActivity().getResources().getString(R.string.load_area_fail));
                }
            });
        } else {
            addressDialog.show();
        }
    }

    /**
     * Assigned in the constructor, and bound to the view-more action.
     */
    public ReplyCommand checkMoreCommand;

}
