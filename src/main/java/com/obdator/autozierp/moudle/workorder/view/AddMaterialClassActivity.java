/*
 * Shows material categories as a two-level picker: the left list holds top-level categories and
 * the right list holds the nodes of the selected one. loadData fetches the tree for the user's org
 * code and selects the first category automatically. Tapping a right-hand node returns it to the
 * caller as the "bean" extra and closes the screen. Both adapters share this activity as their
 * click listener, and onItemClick tells them apart by adapter type.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.widget.recyclerview.DividerLinearItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.databinding.ActivityAddMaterialClassBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.workorder.adapter.AddMaterialLeftAdapter;
import com.obdator.autozierp.moudle.workorder.adapter.AddMaterialRightAdapter;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

public class AddMaterialClassActivity extends BaseActivity<ActivityAddMaterialClassBinding> implements BaseQuickAdapter.OnItemClickListener {
    @Inject
    AppBar mAppBar;
    private AddMaterialLeftAdapter leftAdapter;
    private AddMaterialRightAdapter rightAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_material_class;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.title.set("材料分类");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        leftAdapter = new AddMaterialLeftAdapter();
        leftAdapter.setOnItemClickListener(this);
        rightAdapter = new AddMaterialRightAdapter();
        rightAdapter.setOnItemClickListener(this);
        mBinding.recycle1.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        mBinding.recycle1.setHasFixedSize(true);
        mBinding.recycle1.setAdapter(leftAdapter);
        mBinding.recycle2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle2.addItemDecoration(new DividerLinearItemDecoration(this, 0));
        mBinding.recycle2.setHasFixedSize(true);
        mBinding.recycle2.setAdapter(rightAdapter);
        // Loading starts only after both adapters exist, because onNext writes into leftAdapter
        // and the automatic selection writes into rightAdapter.
        loadData();
    }

    private void loadData() {
        SingleRetrofit.INSTANCE.getRequestApi()
                .queryMaterialCategory(SaveUserUtils.getOrgCode())
                .compose(RetrofitService.applySchedulers(this))
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<AddMaterialClassBean>() {
                    @Override
                    public void onNext(AddMaterialClassBean addMaterialClassBean) {
                        if (addMaterialClassBean != null) {
                            leftAdapter.setNewData(addMaterialClassBean.items);
                            // When there is at least one category, the first one is selected as if
                            // it were tapped, with a null view, so the right list fills without
                            // user action. A null or empty list skips this selection.
                            if (addMaterialClassBean.items != null && addMaterialClassBean.items.size() > 0)
                                onItemClick(leftAdapter, null, 0);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AddMaterialLeftAdapter) {
            // Tapping the category already marked as current does nothing, so the right list is
            // not replaced with the same nodes.
            if (position != leftAdapter.getPosition()) {
                AddMaterialClassBean.ListBean listBean = ((AddMaterialLeftAdapter) adapter).getItem(position);
                leftAdapter.setPosition(position);
                rightAdapter.setNewData(listBean.nodes);
            }
        } else if (adapter instanceof AddMaterialRightAdapter) {
            AddMaterialClassBean.ListBean listBean = ((AddMaterialRightAdapter) adapter).getItem(position);
            // The launching intent is reused to carry the result; AddMaterialActivity reads the
            // node back with getParcelableExtra("bean").
            setResult(RESULT_OK, getIntent().putExtra("bean", listBean));
            finish();
        }
    }
}
