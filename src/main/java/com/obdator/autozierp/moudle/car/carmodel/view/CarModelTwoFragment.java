/*
 * Shows the car models of one series in a paged, pull-to-refresh list, with a drop-down panel
 * (layoutYear) that lists either years or capacities as filters. The fragment keeps the filter
 * values and the page counter, and passes them on every fetch to CarModelTwoViewModel.getCarModel,
 * which fills both adapters. The view model signals a first-page response through the Messenger
 * token "refresh" so the swipe spinner stops. The shared flag field records which list the panel
 * shows, so onClick must set it before a panel item is picked. Tapping a model stores its name and
 * id in preferences, sends a message under BuildCarActivity's simple name and finishes the current
 * activity.
 */
package com.obdator.autozierp.moudle.car.carmodel.view;

import android.os.Bundle;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.PreferencesUtils;
import base.lib.util.ToastUtils;
import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragGoodsCarmodelTwoBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelBeanViewModel;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelTwoViewModel;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelYearViewModel;
import com.obdator.autozierp.moudle.selectcar.BuildCarActivity;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

public class CarModelTwoFragment extends BaseFragment<FragGoodsCarmodelTwoBinding> implements View.OnClickListener {
    @Inject
    CarModelTwoViewModel mViewModel;

    private String title;
    private String seriesIds;

    /**
     * Starts as "year"; onClick switches it to "capacity" or clears it to "" when the panel
     * closes, and the panel's item click reads it to decide which filter to set.
     */
    private String flag = "year";//当前弹框flag
    /**
     * Set to "2" after a year pick and "1" after a capacity pick, so it follows the most recent
     * filter chosen; empty until then.
     */
    private String flag_param = "";
    private String year_param = "";
    private String capacity_param = "";
    /**
     * Next page to request; every fetch passes the current value and post-increments it, so after
     * the first load it is 2, the first load-more asks for page 2 and leaves it at 3.
     */
    private int pageNo = 1;

    /**
     * The path argument is stored under the key "seriesIds", which initViews reads back and sends
     * as the series of every request.
     */
    public static CarModelTwoFragment newInstance(String title, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("seriesIds", path);
        CarModelTwoFragment fragment = new CarModelTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_goods_carmodel_two;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder().appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        title = getArguments().getString("title");
        seriesIds = getArguments().getString("seriesIds");
        mViewModel.title.set(title);
        mBinding.setViewModel(mViewModel);
        // Adapters are attached and the view model bound before getData, so the first response
        // lands in lists that are already shown.
        initRv();
        getData();
        setListener();
    }

    private void initRv() {
        mBinding.rvGoodsCarmodel.setAdapter(mViewModel.getAdapterBean());
        mBinding.rvGoodsCarmodel.addItemDecoration(new DividerLinearItemDecoration(getContext(),
                0,
                (int) getResources().getDimension(R.dimen.dimen_1),
                getResources().getColor(R.color.line_border)));

        mBinding.rvGoodsCaryear.setAdapter(mViewModel.getAdapterYear());
        mBinding.rvGoodsCaryear.addItemDecoration(new DividerLinearItemDecoration(getContext(),
                0,
                (int) getResources().getDimension(R.dimen.dimen_1), getResources().getColor(R.color.line_border)));
        mBinding.rvGoodsCaryear.addItemDecoration(new DividerLinearItemDecoration(getContext(),
                1,
                (int) getResources().getDimension(R.dimen.dimen_1),
                getResources().getColor(R.color.line_border)));
    }

    private void getData() {
        // Loads page 1 with empty filters and advances pageNo to 2.
        mViewModel.getCarModel(seriesIds, year_param, capacity_param, flag_param, pageNo++);
    }

    private void setListener() {
        // The view model sends "refresh" when a page-1 response arrives, and stopping the spinner
        // here ends a pull-to-refresh; the registration is removed in onDestroy.
        Messenger.getDefault().register(this, "refresh", () -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });

        setOnClickListener(this, mBinding.layoutYear, mBinding.layoutAppbar, mBinding.layoutAllyear,
                mBinding.layoutAllpl, mBinding.tvConfirm);

        //刷新数据
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh keeps the current year and capacity filters and restarts at page 1; the old
            // list is cleared only when the response arrives.
            pageNo = 1;
            mViewModel.getCarModel(seriesIds, year_param, capacity_param, flag_param, pageNo++);
        });

        //加载更多
        mViewModel.getAdapterBean().setOnLoadMoreListener(() -> {
            // Uses the post-incremented counter, so each load-more asks for the page after the
            // last one requested.
            mViewModel.getCarModel(seriesIds, year_param, capacity_param, flag_param, pageNo++);
        });
        //选中车型
        mViewModel.getAdapterBean().setOnItemClickListener((adapter, view, position) -> {
            CarModelBeanViewModel viewModel = (CarModelBeanViewModel) adapter.getItem(position);
            viewModel.isSelected.set(!viewModel.isSelected.get());
            //跳转
            ToastUtils.showToast(viewModel.mBean.name);
            // The chosen model is handed on through the preference keys "carModel" and
            // "modelCode", and the message is sent before the current activity is finished.
            PreferencesUtils.saveString("carModel", viewModel.mBean.name);
            PreferencesUtils.saveString("modelCode", viewModel.mBean.id);
            com.kelin.mvvmlight.messenger.Messenger.getDefault().sendNoMsg(BuildCarActivity.class.getSimpleName());
            ActivityManager.getCurrentActivity().finish();
        });

        mViewModel.getAdapterYear().setOnItemClickListener((adapter, view, position) -> {
            CarModelYearViewModel viewModel = (CarModelYearViewModel) adapter.getItem(position);
            String str = "";
            // A null item leaves str empty, and that empty string then becomes the filter value.
            if (viewModel != null) {
                str = viewModel.name.get();
            }
            // If flag is empty because onClick closed the panel, no filter changes and no request
            // is made, but the panel is still hidden below.
            if (flag.equals("year")) {
                // A year pick keeps the current capacity filter so the two combine; the page
                // counter restarts at 1 so the response replaces the list instead of appending.
                year_param = str;
                flag_param = "2";
                pageNo = 1;
                mViewModel.getCarModel(seriesIds, year_param, capacity_param, flag_param, pageNo++);
                mBinding.tvYear.setText(str);
            } else if (flag.equals("capacity")) {
                capacity_param = str;
                flag_param = "1";
                pageNo = 1;
                mViewModel.getCarModel(seriesIds, year_param, capacity_param, flag_param, pageNo++);
                mBinding.tvPl.setText(str);
            }
            mBinding.layoutYear.setVisibility(View.GONE);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the panel's own background or the app bar closes the panel and clears flag.
            case R.id.layout_year:
            case R.id.layout_appbar:
                flag = "";
                mBinding.layoutYear.setVisibility(View.GONE);
                break;
            case R.id.layout_allyear:
                // Tapping the same header while its list is showing closes the panel, acting as a
                // toggle; otherwise it switches the panel to years.
                if (mBinding.layoutYear.getVisibility() == View.VISIBLE && flag.equals("year")) {
                    mBinding.layoutYear.setVisibility(View.GONE);
                    flag = "";
                    break;
                }
                flag = "year";
                mBinding.layoutYear.setVisibility(View.VISIBLE);
                // showYear copies the years from the latest response into the panel's list.
                mViewModel.showYear();
                break;
            case R.id.layout_allpl:
                if (mBinding.layoutYear.getVisibility() == View.VISIBLE && flag.equals("capacity")) {
                    mBinding.layoutYear.setVisibility(View.GONE);
                    flag = "";
                    break;
                }
                flag = "capacity";
                mBinding.layoutYear.setVisibility(View.VISIBLE);
                mViewModel.showCapacity();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "refresh" registration made in setListener.
        Messenger.getDefault().unregister(this);
    }
}
