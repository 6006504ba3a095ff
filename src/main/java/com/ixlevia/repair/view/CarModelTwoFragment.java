/*
 * Second step of car selection for one series. It loads model groups into the left list, the car
 * models of the selected group into the right list, and model years into a two-column grid opened
 * from a toggle. When groups load, the first one is selected and its models are requested
 * automatically. Tapping a group or a year requests models again for the current modelGroupCode
 * and year, starting at page 1. Tapping a model passes its code and name, with the logo and brand
 * data, to the parent RepairFragment.
 */
package com.ixlevia.repair.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.BaseFragment;
import com.ixlevia.repair.adapter.CarTwoAdapter;
import com.ixlevia.repair.adapter.CarTwoRightAdapter;
import com.ixlevia.repair.adapter.CarYearAdapter;
import com.ixlevia.repair.model.CarLogoTwoBean;
import com.ixlevia.repair.model.CarModelBean;
import com.ixlevia.repair.model.CarYearBean;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragCarmodelTwoBinding;

import jyj.net.JyjHttpRequest;

import rx.Observable;

public class CarModelTwoFragment extends BaseFragment<MallFragCarmodelTwoBinding> {

    private CarTwoAdapter leftAdapter;
    private CarTwoRightAdapter rightAdapter;
    private String carLogoName;
    private String carBrandName;
    private String carBrandCode;
    private String carSeriesName;
    private String carSeriesCode;
    private String contentType;

    /**
     * Each call site resets this to 1 and passes pageNum++, so the request goes out with page 1
     * and the field is left at 2.
     */
    private int pageNum = 1;

    public static CarModelTwoFragment newInstance(String carLogoName, String carBrandName, String carBrandCode, String carSeriesName, String carSeriesCode, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("carLogoName", carLogoName);
        bundle.putString("carBrandName", carBrandName);
        bundle.putString("carBrandCode", carBrandCode);
        bundle.putString("carSeriesName", carSeriesName);
        bundle.putString("carSeriesCode", carSeriesCode);
        bundle.putString("contentType", contentType);


        CarModelTwoFragment carModelFragment = new CarModelTwoFragment();
        carModelFragment.setArguments(bundle);

        return carModelFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_carmodel_two;
    }

    private CarYearAdapter mCarYearAdapter;
    /**
     * Starts empty and is sent as is with every model request until a year is tapped. From then on
     * the chosen year stays in force, even when the group changes.
     */
    private String year = "";
    /**
     * Code of the currently selected model group. It is null until groups load, and both year and
     * model requests use it.
     */
    private String modelGroupCode;

    @Override
    protected void initViews() {

        carLogoName = getArguments().getString("carLogoName");
        carBrandName = getArguments().getString("carBrandName");
        carBrandCode = getArguments().getString("carBrandCode");
        carSeriesName = getArguments().getString("carSeriesName");
        carSeriesCode = getArguments().getString("carSeriesCode");
        contentType = getArguments().getString("contentType");

        mBinding.tvTitle.setText(carLogoName);

        mBinding.tvCarBrand.setText(carBrandName);
        mBinding.tvCarSeries.setText(carSeriesName);

        leftAdapter = new CarTwoAdapter();
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvLeft.setHasFixedSize(true);
        mBinding.rvLeft.setAdapter(leftAdapter);

        rightAdapter = new CarTwoRightAdapter();
        mBinding.rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvRight.setHasFixedSize(true);
        mBinding.rvRight.setAdapter(rightAdapter);

        mCarYearAdapter = new CarYearAdapter();
        mBinding.rvYear.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvYear.setHasFixedSize(true);
        mBinding.rvYear.setAdapter(mCarYearAdapter);

        setListener();

        // Starts the chain: the group list loads first, then the models of its first group.
        getModelGroup(carSeriesCode, contentType);
    }

    private void setListener() {

        mBinding.buttonLeft.setOnClickListener(v -> getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());

        mBinding.tvSelectYear.setOnClickListener(v -> {
            // The year list is fetched again each time the grid opens, for the current
            // modelGroupCode; closing only hides it. Opening before groups have loaded sends a
            // null group code.
            if (mBinding.rvYear.getVisibility() == View.GONE) {
                mBinding.rvYear.setVisibility(View.VISIBLE);
                getModelYear(modelGroupCode, contentType);
            } else {
                mBinding.rvYear.setVisibility(View.GONE);
            }
        });

        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same single-selection pattern as the brand list: clear all flags, mark the tapped
            // row, then redraw.
            Observable.from(leftAdapter.getData()).subscribe(mCarLogoTwoBean -> mCarLogoTwoBean.selected = false);
            leftAdapter.getData().get(position).selected = true;
            leftAdapter.notifyDataSetChanged();

            pageNum = 1;
            modelGroupCode = leftAdapter.getData().get(position).dataCode;
            // Only the group changes here; the previously chosen year is still applied to the new
            // group's models.
            getCarModel(modelGroupCode, year, contentType, pageNum++);
        });

        // Requires the parent fragment to be a RepairFragment; any other parent makes the cast
        // throw.
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((RepairFragment) getParentFragment()).setCarModel(rightAdapter.getData().get(position).dataCode, rightAdapter.getData().get(position).modelName, carLogoName, carBrandName, carBrandCode);
        });

        // Picking a year hides the grid, reloads models from page 1 for the current group and that
        // year, and shows the year in orange on the toggle label.
        mCarYearAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.rvYear.setVisibility(View.GONE);
            year = mCarYearAdapter.getData().get(position);

            pageNum = 1;
            getCarModel(modelGroupCode, year, contentType, pageNum++);

            mBinding.tvSelectYear.setText(year);
            mBinding.tvSelectYear.setTextColor(getContext().getResources().getColor(R.color.orange_ff5534));
        });
    }

    private void getModelGroup(String carSeriesCode, String contentType) {
        JyjHttpRequest.getModelGroup(HttpParams.getModelGroup(carSeriesCode, contentType)).subscribe(new ProgressSubscriber<CarLogoTwoBean>(getActivity()) {
            @Override
            public void onNext(CarLogoTwoBean carLogoTwoBean) {

                // Only a non-empty group list triggers anything. The first group is marked
                // selected before it is added, so it renders highlighted, and its models are
                // requested at once. An empty list leaves both lists empty.
                if (carLogoTwoBean.modelGroupList.size() > 0) {
                    carLogoTwoBean.modelGroupList.get(0).selected = true;
                    leftAdapter.addData(carLogoTwoBean.modelGroupList);

                    pageNum = 1;
                    modelGroupCode = carLogoTwoBean.modelGroupList.get(0).dataCode;
                    getCarModel(modelGroupCode, year, contentType, pageNum++);
                }
            }
        });
    }

    private void getCarModel(String modelGroupCode, String year, String contentType, int pageNum) {
        JyjHttpRequest.getCarModel(HttpParams.getCarModel(modelGroupCode, year, contentType, pageNum)).subscribe(new ProgressSubscriber<CarModelBean>(getActivity()) {
            @Override
            public void onNext(CarModelBean carModelBean) {
                // Each response replaces the right list, so results for different groups or years
                // never mix. If responses arrive out of order, the list shows whichever arrived
                // last.
                rightAdapter.setNewData(carModelBean.records);
            }
        });
    }

    private void getModelYear(String modelGroupCode, String contentType) {
        JyjHttpRequest.getModelYear(HttpParams.getModelYear(modelGroupCode, contentType)).subscribe(new ProgressSubscriber<CarYearBean>(getActivity()) {
            @Override
            public void onNext(CarYearBean carYearBean) {
                // Replaces the grid's years with those returned for the group.
                mCarYearAdapter.setNewData(carYearBean.modelYear);
            }
        });
    }
}
