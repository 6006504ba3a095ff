/*
 * Drives a two-level area picker in which a province is chosen first and then, optionally, one of
 * its cities. Both lists come from getAreas: the first load fills the province adapter, and
 * tapping a province stores its id and name and fetches that province's cities into the city
 * adapter. The chosen ids are kept by the two adapters, while mAreaName holds the label built
 * along the way. initInfo should run before the province list loads so that a stored province is
 * found and its cities fetched. confirmCommand hands the selection back to the calling activity as
 * a result and finishes it.
 */
package com.obdator.module_inquiry.function.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_inquiry.databinding.ActivityAreaBinding;
import com.obdator.module_inquiry.function.adapter.AreaAdapter;
import com.obdator.module_inquiry.function.model.InquiryModel;
import com.obdator.module_inquiry.function.model.bean.AreasBean;
import com.obdator.module_inquiry.function.model.bean.FilterBean;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

public class AreaViewModel extends BaseViewModel<InquiryModel, ActivityAreaBinding> {
    public ObservableField<Boolean> showProvince = new ObservableField<>(false);
    /**
     * Flipped by showProvinceCommand on each tap; it starts as true.
     */
    public ObservableField<Boolean> closeProvince = new ObservableField<>(true);
    /**
     * Set true once a city list has been loaded and false whenever the province list is reloaded.
     */
    public ObservableField<Boolean> showCity = new ObservableField<>(false);
    public ReplyCommand showProvinceCommand = new ReplyCommand<>(() -> {
        closeProvince.set(!closeProvince.get());
    });
    private AreaAdapter mAdapterProvinceArea;
    private AreaAdapter mAdapterCityArea;
    private ArrayList<FilterBean> provinces;
    private ArrayList<FilterBean> citys;
    /**
     * Province id to restore: when the province list loads, the row with this id becomes the
     * current label and its cities are fetched.
     */
    private String mAreaId1 = "";
    private String mAreaId2 = "";
    /**
     * Label sent back as areaName: either a province name alone or the province and city names
     * joined by a space.
     */
    private String mAreaName = "";

    public AreaViewModel(BaseActivity activity) {
        super(activity);
        provinces = new ArrayList();
        citys = new ArrayList();
        initModel(new InquiryModel());
        mAdapterProvinceArea = new AreaAdapter(provinces);
        mAdapterCityArea = new AreaAdapter(citys);
        // A province tap clears the city selection so that a city of the previously chosen
        // province cannot stay selected, then requests the cities of the new province.
        mAdapterProvinceArea.setOnItemClickListener((adapter, view, position) -> {
            mAdapterProvinceArea.setAreaId(mAdapterProvinceArea.getData().get(position).id);
            mAdapterCityArea.setAreaId("");
            adapter.notifyDataSetChanged();
            mAreaName = mAdapterProvinceArea.getData().get(position).name;
            mAreaId1 = mAdapterProvinceArea.getData().get(position).id;
            getAreas(mAdapterProvinceArea.getData().get(position).id);
        });
        mAdapterCityArea.setOnItemClickListener((adapter, view, position) -> {
            mAdapterCityArea.setAreaId(mAdapterCityArea.getData().get(position).id);
            adapter.notifyDataSetChanged();
            // Sets the name to the province name and the city name, separated by a space.
            mAreaName = getFullAreaName(mAdapterCityArea.getData().get(position).name);
            mAreaId2 = mAdapterCityArea.getData().get(position).id;
        });
    }

    public AreaAdapter getAdapterProvinceArea() {
        return mAdapterProvinceArea;
    }

    public AreaAdapter getAdapterCityArea() {
        return mAdapterCityArea;
    }

    public ReplyCommand confirmCommand = new ReplyCommand<>(() -> {
        // At least one id must be set. The level is 2 when a city is selected and 1 otherwise, so
        // choosing a province without a city returns the province id with level 1.
        if (TextUtils.isEmpty(mAdapterCityArea.getAreaId()) && TextUtils.isEmpty(mAdapterProvinceArea.getAreaId())) {
            ToastUtils.showToast("请选择区域");
            return;
        }
        String provinceId = mAdapterProvinceArea.getAreaId();
        String cityId = mAdapterCityArea.getAreaId();
        String level = TextUtils.isEmpty(mAdapterCityArea.getAreaId()) ? "1" : "2";
        Intent data = new Intent();
        data.putExtra("provinceId", provinceId);
        data.putExtra("cityId", cityId);
        data.putExtra("areaLevel", level);
        data.putExtra("areaName", mAreaName);
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    });
    /**
     * Linear search of the province rows by id. An empty id or no match gives -1, so the 全部 row,
     * whose id is empty, is never found.
     */
    private int getProvinceAreaPosition(String areaId) {
        if (TextUtils.isEmpty(areaId)) return -1;
        for (int i = 0; i < mAdapterProvinceArea.getData().size(); i++) {
            if (mAdapterProvinceArea.getItem(i).id.equals(areaId))
                return i;
        }
        return -1;
    }

    /**
     * The selected province's name, a space and the city name.
     */
    private String getFullAreaName(String cityName) {
        // With no province selected or found, the province part is empty and the result starts
        // with the space: a city named X gives " X".
        int position = getProvinceAreaPosition(mAdapterProvinceArea.getAreaId());
        String provinceName = position < 0 ? "" : mAdapterProvinceArea.getItem(position).name;
        return provinceName + " " + cityName;
    }

    /**
     * Provinces and cities come from the same endpoint. The response is read as cities once the
     * province list has any rows and a province id was sent, and as provinces otherwise.
     */
    public void getAreas(String areas) {
        // The areas id is the request argument after the endpoint, and the response's areaList
        // feeds whichever list the branch below picks.
        mModel.getData(new DataBack<AreasBean>() {
            @Override
            public void onSuccess(AreasBean data) {
//                省份已加载时，返回的是所选省份下的城市
                if (provinces.size() > 0 && !TextUtils.isEmpty(areas)) {
                    // The city list is refilled in place rather than replaced, and the adapter is
                    // then notified.
                    citys.clear();
                    for (AreasBean.AreaBean area : data.areaList) {
                        citys.add(new FilterBean(area.areaName, area.areaId));
                        // When the restored city id appears in the new list, the label is rebuilt
                        // from the province and this city.
                        if (area.areaId.equals(mAdapterCityArea.getAreaId())) {
                            mAreaName = getFullAreaName(area.areaName);
                        }
                    }
                    mAdapterCityArea.notifyDataSetChanged();
                    showCity.set(true);
                } else {
                    provinces.clear();
                    // Cities are cleared as well, so no city of an earlier province stays visible
                    // under a new province list.
                    citys.clear();
                    mAdapterCityArea.notifyDataSetChanged();
                    // The first row is 全部 with an empty id. Tapping it calls getAreas with that
                    // empty id, which takes this branch again and reloads the provinces instead of
                    // fetching cities.
                    provinces.add(new FilterBean("全部", ""));
                    for (AreasBean.AreaBean area : data.areaList) {
                        provinces.add(new FilterBean(area.areaName, area.areaId));
                        // A match starts the city fetch for the restored province. Because the
                        // province list is non-empty by the time that response arrives, the
                        // response takes the city branch.
                        if(area.areaId.equals(mAreaId1)){
                            mAreaName = area.areaName;
                            getAreas(mAreaId1);
                        }
                    }
                    mAdapterProvinceArea.notifyDataSetChanged();
                    showCity.set(false);
                }
            }
        }, "mObdator/login/getAreas.mpi", areas);
    }

    public void initInfo(String areaId1, String areaId2) {
        mAreaId1 = areaId1;
        mAreaId2 = areaId2;
        // Marking the ids on both adapters lets them show the restored selection. It also lets
        // confirmCommand return that selection unchanged if the user confirms straight away.
        mAdapterProvinceArea.setAreaId(mAreaId1);
        mAdapterCityArea.setAreaId(mAreaId2);
    }


}
