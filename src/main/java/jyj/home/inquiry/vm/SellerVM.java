/*
 * Backs a supplier-picking screen with three adapters: a seller list whose clicks toggle seller
 * ids in mSellers, and a province list and city list filled by getAreas. Choosing a province
 * fetches its cities, and choosing a city builds the area name from both levels. confirmCommand
 * reads mAssignType and passes the chosen sellers or area to the JyjInquiryActivity returned by
 * ActivityManager. mAreaId1, mAreaId2 and mAreaName are static, so every instance shares them and
 * they keep their values after an instance is gone.
 */
package jyj.home.inquiry.vm;

import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.lanretor.adapter.AreaAdapter;
import com.lanretor.model.FilterBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.elnelin.register.model.AreasBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jyj.home.inquiry.JyjInquiryActivity;
import jyj.home.inquiry.adapter.JyjInquirySellerAdapter;
import jyj.home.inquiry.model.SellerBean;
import jyj.net.JyjHttpRequest;

import rx.Observable;

public class SellerVM {

    /**
     * 指定类型： 1:全部供应商，2:部分供应商，3 指定区域
     */
    private String mAssignType = "1";

    /**
     * Adapter for the seller list; its click listener and getUserSupplier keep item isSelected
     * flags and mSellers in step.
     */
    private JyjInquirySellerAdapter mSellerAdapter;
    /**
     * Seller ids taken as chosen; seeded from the "@"-joined assignIds and changed by seller
     * clicks.
     */
    private List<String> mSellers;

    /**
     * Backing lists for the two area adapters; getAreas refills them in place and then notifies
     * the matching adapter.
     */
    private ArrayList<FilterBean> provinces = new ArrayList<>();
    private AreaAdapter mAdapterProvinceArea;
    private ArrayList<FilterBean> citys = new ArrayList<>();
    private AreaAdapter mAdapterCityArea;
    /**
     * Preselected province and city ids; getAreas compares each loaded province with mAreaId1 to
     * fetch that province's cities.
     */
    private static String mAreaId1 = "", mAreaId2 = "";
    private static String mAreaName;

    public ObservableField<Boolean> showSeller = new ObservableField<>(false);
    public ObservableField<Boolean> showProvince = new ObservableField<>(false);
    public ObservableField<Boolean> closeProvince = new ObservableField<>(false);
    public ObservableField<Boolean> showCity = new ObservableField<>(false);

    /**
     * Each call flips closeProvince, so two calls bring it back to its previous value.
     */
    public ReplyCommand showProvinceCommand = new ReplyCommand<>(() -> {
        closeProvince.set(!closeProvince.get());
    });

    public SellerVM(String assignIds, String areaId1, String areaId2) {
        mAreaId1 = areaId1;
        mAreaId2 = areaId2;
        mSellerAdapter = new JyjInquirySellerAdapter();
        mSellers = new ArrayList<>();
        if (!TextUtils.isEmpty(assignIds)) {
            // For example "a@b" adds "a" and "b"; String.split drops trailing empty strings, so
            // "a@" adds only "a".
            Collections.addAll(mSellers, assignIds.split("@"));
        }
        mSellerAdapter.setOnItemClickListener((adapter, view, position) -> {
            SellerBean.Seller seller = (SellerBean.Seller) adapter.getData().get(position);
            // A click toggles the flag; List.remove(Object) removes only the first equal id, so an
            // id added twice needs two deselects.
            seller.isSelected = !seller.isSelected;
            if (seller.isSelected) {
                mSellers.add(seller.id);
            } else {
                mSellers.remove(seller.id);
            }
            mSellerAdapter.notifyDataSetChanged();
        });

        mAdapterProvinceArea = new AreaAdapter(provinces);
        mAdapterCityArea = new AreaAdapter(citys);

        mAdapterProvinceArea.setAreaId(mAreaId1);
        mAdapterCityArea.setAreaId(mAreaId2);

        // Finds a match only if the province adapter already holds data; it then follows the same
        // steps as a province click.
        if (!TextUtils.isEmpty(areaId1)) {
            int position = getProvinceAreaPosition(areaId1);
            if (position != -1) {
                mAdapterProvinceArea.setAreaId(mAdapterProvinceArea.getData().get(position).id);
                mAdapterCityArea.setAreaId("");
                mAdapterProvinceArea.notifyDataSetChanged();
                mAreaName = mAdapterProvinceArea.getData().get(position).name;
                getAreas(mAdapterProvinceArea.getData().get(position).id);
            }
        }

        // A province click selects it, clears any city choice and loads its cities; the leading
        // "全部" row has id "", so getAreas("") reloads the province list and hides the city list
        // instead.
        mAdapterProvinceArea.setOnItemClickListener((adapter, view, position) -> {
            mAdapterProvinceArea.setAreaId(mAdapterProvinceArea.getData().get(position).id);
            mAdapterCityArea.setAreaId("");
            adapter.notifyDataSetChanged();
            mAreaName = mAdapterProvinceArea.getData().get(position).name;
            getAreas(mAdapterProvinceArea.getData().get(position).id);
        });

        // The name becomes "province city" joined by a space; when no province matches the
        // adapter's area id, for example with "全部" chosen, only the city name is kept.
        mAdapterCityArea.setOnItemClickListener((adapter, view, position) -> {
            mAdapterCityArea.setAreaId(mAdapterCityArea.getData().get(position).id);
            adapter.notifyDataSetChanged();
            int provincePosition = getProvinceAreaPosition(mAdapterProvinceArea.getAreaId());
            mAreaName = (provincePosition != -1 ? mAdapterProvinceArea.getData().get(provincePosition).name + " " : "")
                    + mAdapterCityArea.getData().get(position).name;
        });

    }

    /**
     * Linear scan of the province adapter; returns -1 for an empty id or when no item's id
     * matches.
     */
    private int getProvinceAreaPosition(String locId) {
        if (TextUtils.isEmpty(locId)) {
            return -1;
        }
        for (int i = 0; i < mAdapterProvinceArea.getData().size(); i++) {
            if (mAdapterProvinceArea.getItem(i).id.equals(locId))
                return i;
        }
        return -1;
    }

    public JyjInquirySellerAdapter getSellerAdapter() {
        return mSellerAdapter;
    }

    public AreaAdapter getAdapterProvinceArea() {
        return mAdapterProvinceArea;
    }

    public AreaAdapter getAdapterCityArea() {
        return mAdapterCityArea;
    }

    /**
     * Fetches only while the seller adapter is empty, so later calls do nothing once a list is
     * shown. When mSellers already holds ids, each returned seller is flagged by whether its id is
     * in mSellers. Otherwise every returned id is added to mSellers and the flags keep their
     * returned values.
     */
    public void getUserSupplier(String areaId, String areaName) {
        if (mSellerAdapter.getData().size() == 0) {
            JyjHttpRequest.getUserSupplier(areaId, areaName)
                    .subscribe(new ProgressSubscriber<SellerBean>(ActivityManager.getActivity()) {
                        @Override
                        public void onNext(SellerBean sellerBean) {
                            mSellerAdapter.setNewData(sellerBean.list);
                            if (isHasSeller()) {
                                for (SellerBean.Seller s : sellerBean.list) {
                                    if (isContants(s)) {
                                        s.isSelected = true;
                                    } else {
                                        s.isSelected = false;
                                    }
                                }
                            } else {
                                for (SellerBean.Seller s : sellerBean.list) {
                                    mSellers.add(s.id);
                                }
                            }
                        }
                    });
        }
    }

    private boolean isHasSeller() {
        return mSellers.size() > 0;
    }

    /**
     * Equality scan over mSellers; true on the first seller id that matches.
     */
    private boolean isContants(SellerBean.Seller seller) {
        for (String s : mSellers) {
            if (s.equals(seller.id)) return true;
        }
        return false;
    }

    public void setAssignType(String assignType) {
        mAssignType = assignType;
    }

    /**
     * Kept as a field because the subscribe lambda below increments it, which Java forbids for a
     * captured local variable.
     */
    int selectCount = 0;
    /**
     * Type "1" sends no sellers or area. Type "2" collects adapter items whose isSelected is true,
     * not the entries of mSellers. Type "3" sends the chosen area. Any other value does nothing.
     */
    public ReplyCommand confirmCommand = new ReplyCommand<>(() -> {
        if (mAssignType.equals("1")) {
            ((JyjInquiryActivity) ActivityManager.getActivity()).setSeller(mAssignType, "", 0, "", "", "", "");
        } else if (mAssignType.equals("2")) {
            StringBuilder sb = new StringBuilder();
            selectCount = 0;
            // Observable.from with no scheduler emits synchronously, so sb and selectCount are
            // complete before the next statement runs.
            Observable.from(mSellerAdapter.getData())
                    .filter(seller -> seller.isSelected)
                    .subscribe(seller -> {
                        sb.append(seller.id);
                        sb.append("@");
                        selectCount++;
                    });
            String ids = "";
            // Drops the trailing "@": selected ids "a" and "b" give "a@b@" and then "a@b", with
            // count 2; zero selections fall back to type "1".
            if (sb.length() > 0)
                ids = sb.substring(0, sb.length() - 1);
            ((JyjInquiryActivity) ActivityManager.getActivity()).setSeller(selectCount == 0 ? "1" : mAssignType, ids, selectCount, "", "", "", "");
        } else if (mAssignType.equals("3")) {
            // At least a province or a city must be chosen; otherwise a toast is shown and nothing
            // is sent.
            if (TextUtils.isEmpty(mAdapterCityArea.getAreaId()) && TextUtils.isEmpty(mAdapterProvinceArea.getAreaId())) {
                ToastUtils.showToast("请选择区域");
                return;
            } else {
                String provinceArea = mAdapterProvinceArea.getAreaId();
                String cityArea = mAdapterCityArea.getAreaId();
                // Level "2" when a city is chosen and "1" for province only, for example province
                // "11" with no city gives level "1".
                String areaLevel = TextUtils.isEmpty(mAdapterCityArea.getAreaId()) ? "1" : "2";
                ((JyjInquiryActivity) ActivityManager.getActivity()).
                        setSeller(mAssignType, "", 0, provinceArea, cityArea, areaLevel, mAreaName);
            }
        }
    });

    /**
     * An empty areaId loads the top level into provinces; any other id loads that province's
     * children into citys.
     */
    public void getAreas(String areaId) {
        HttpRequest
                .getAreas(HttpParams.paramMObdatorGetAreas(areaId))
                .subscribe(new ProgressSubscriber<AreasBean>(ActivityManager.getActivity()) {
                    @Override
                    public void onNext(AreasBean areasBean) {
                        if (TextUtils.isEmpty(areaId)) {
                            provinces.clear();
                            citys.clear();
                            // Clears the old cities from the screen before the province list is
                            // rebuilt.
                            mAdapterCityArea.notifyDataSetChanged();
                            // Row "全部" with an empty id is always first, so position 0 stands for
                            // no province filter.
                            provinces.add(new FilterBean("全部", ""));
                            for (AreasBean.AreaBean bean : areasBean.areaList) {
                                provinces.add(new FilterBean(bean.areaName, bean.areaId));
                                // The preselected province triggers a second request for its
                                // cities, and it sets mAreaName only when the adapter still has
                                // that province selected.
                                if (bean.areaId.equals(mAreaId1)) {
                                    if (bean.areaId.equals(mAdapterProvinceArea.getAreaId())) {
                                        mAreaName = bean.areaName;
                                    }
                                    getAreas(mAreaId1);
                                }
                            }
                            mAdapterProvinceArea.notifyDataSetChanged();
                            showCity.set(false);
                        } else {
                            citys.clear();
                            for (AreasBean.AreaBean bean : areasBean.areaList) {
                                citys.add(new FilterBean(bean.areaName, bean.areaId));
                            }
                            mAdapterCityArea.notifyDataSetChanged();
                            // The city list is shown only after a city request succeeds; a reload
                            // of provinces hides it.
                            showCity.set(true);
                        }
                    }
                });
    }

}
