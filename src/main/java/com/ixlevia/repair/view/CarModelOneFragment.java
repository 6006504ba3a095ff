/*
 * Lets the user pick a brand and then a series for one car logo. It loads the brands for the logo
 * code and content type, lists them on the left, and shows the selected brand's series on the
 * right. Tapping a series adds a CarModelTwoFragment to fragment_container, passing the logo name,
 * the brand name kept in brandName, the series code, name and data code, and the content type. The
 * back button removes this fragment from its manager.
 */
package com.ixlevia.repair.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.BaseFragment;
import com.ixlevia.repair.adapter.CarOneAdapter;
import com.ixlevia.repair.adapter.CarOneRightAdapter;
import com.ixlevia.repair.model.CarLogoOneBean;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragCarmodelOneBinding;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

import rx.Observable;

/**
 * 车型品牌选择
 */
public class CarModelOneFragment extends BaseFragment<MallFragCarmodelOneBinding> {

    private CarOneAdapter leftAdapter;
    private CarOneRightAdapter rightAdapter;
    private String carLogoName;
    private String carLogoCode;
    private String contentType;
    private String brandName;

    /**
     * Values travel in the arguments Bundle; initViews reads them back under the same keys.
     */
    public static CarModelOneFragment newInstance(String carLogoName, String carLogoCode, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("carLogoName", carLogoName);
        bundle.putString("carLogoCode", carLogoCode);
        bundle.putString("contentType", contentType);

        CarModelOneFragment carModelFragment = new CarModelOneFragment();
        carModelFragment.setArguments(bundle);

        return carModelFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_carmodel_one;
    }

    @Override
    protected void initViews() {

        carLogoName = getArguments().getString("carLogoName");
        carLogoCode = getArguments().getString("carLogoCode");
        contentType = getArguments().getString("contentType");

        mBinding.tvTitle.setText(carLogoName);

        leftAdapter = new CarOneAdapter();
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvLeft.setHasFixedSize(true);
        mBinding.rvLeft.setAdapter(leftAdapter);

        rightAdapter = new CarOneRightAdapter();
        mBinding.rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvRight.setHasFixedSize(true);
        mBinding.rvRight.setAdapter(rightAdapter);

        setListener();

        // Loading starts only after both adapters are attached, because onNext writes straight
        // into them.
        getCarBrand(carLogoCode, contentType);
    }

    private void setListener() {

        // commitAllowingStateLoss lets the removal run even after the host has saved its state.
        mBinding.buttonLeft.setOnClickListener(v -> getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());

        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every flag is cleared before the tapped row is marked, so exactly one brand is
            // highlighted. notifyDataSetChanged then redraws all rows.
            Observable.from(leftAdapter.getData()).subscribe(mCarLogoOneBean -> mCarLogoOneBean.selected = false);
            leftAdapter.getData().get(position).selected = true;
            brandName = leftAdapter.getData().get(position).carBrandName;
            leftAdapter.notifyDataSetChanged();

            // setNewData replaces the right list with the tapped brand's series instead of
            // appending to it.
            rightAdapter.setNewData(leftAdapter.getData().get(position).carBrandList);
        });

        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarModelTwoFragment carModelFragment = CarModelTwoFragment.newInstance(carLogoName, brandName, rightAdapter.getData().get(position).carBrandCode, rightAdapter.getData().get(position).seriesName, rightAdapter.getData().get(position).dataCode, contentType);
            // Using add rather than replace keeps this fragment underneath, so removing the next
            // fragment shows this one again.
            getFragmentManager().beginTransaction().add(R.id.fragment_container, carModelFragment).commitAllowingStateLoss();
        });
    }

    private void getCarBrand(String carLogoCode, String contentType) {
        JyjHttpRequest.getCarBrand(HttpParams.getCarBrand(carLogoCode, contentType)).subscribe(new ProgressSubscriber<ArrayList<CarLogoOneBean>>(getActivity()) {
            @Override
            public void onNext(ArrayList<CarLogoOneBean> beans) {
                for (int i = 0; i < beans.size(); i++) {
                    CarLogoOneBean carLogoOneBean = beans.get(i);
                    // The first brand is preselected and its series fill the right list, so the
                    // screen is not empty before any tap. brandName is set here too, so a series
                    // tap works before any brand tap. An empty response adds nothing to either
                    // list.
                    if (i == 0) {
                        carLogoOneBean.selected = true;
                        brandName = carLogoOneBean.carBrandName;
                        rightAdapter.addData(carLogoOneBean.carBrandList);
                    }

                    leftAdapter.addData(carLogoOneBean);
                }
            }
        });
    }
}
