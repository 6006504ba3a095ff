/*
 * Screen listing merchants for a design application. There are four tabs, and the user picks
 * entries and returns the picks to the caller. The tab bar, search box and first load all call
 * viewModel.getData with an apply id, the current keyword, carModelId and productName. The view
 * model holds the selected list, starting from the incoming data. Commit hands that list back as
 * the activity result.
 */
package com.obdator.module_inquiry.function.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.util.NavBarUtils;
import com.obdator.commonwidget.pull2refresh.extras.SpacesItemDecoration;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.base.ModuleBaseDIActivity;
import com.obdator.module_inquiry.dagger2.component.DaggerModuleActivityComponent;
import com.obdator.module_inquiry.databinding.ActivityDesignApplyBinding;
import com.obdator.module_inquiry.function.viewmodel.DesginApplyViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * 设计申请函
 */
@Route(path = "/activity/DesignApplyActivity")
public class DesignApplyActivity extends ModuleBaseDIActivity<ActivityDesignApplyBinding> {
    private Drawable leftDrawable;
    @Inject
    DesginApplyViewModel viewModel;
    /**
     * mTitles and mApplyIds are parallel: tab index i sends mApplyIds.get(i). The static block
     * fills them once per class load, and every instance shares them.
     */
    private static List<String> mTitles = new ArrayList<>();
    private static List<String> mApplyIds = new ArrayList<>();
    /**
     * "1" is the id of the first tab, which is what initial load requests, in line with mIndex
     * starting at 0.
     */
    private String applyId = "1";
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private String keyWords = "";
    /**
     * Index of the selected tab, so a search re-queries the tab on screen.
     */
    private int mIndex = 0;
    @Autowired
    String productName;
    @Autowired
    String carModelId;
    @Autowired
    ArrayList<String> data;

    static {
        mTitles.add("常用商家");
        mTitles.add("同城商家");
        mTitles.add("同省不同城");
        mTitles.add("外省商家");
        mApplyIds.add("1");
        mApplyIds.add("2");
        mApplyIds.add("3");
        mApplyIds.add("4");
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerModuleActivityComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_design_apply;
    }

    @Override
    protected void initData() {
        // Overwrites the autowired data with the Serializable extra of the same key. The
        // preselection therefore comes from the Intent's Serializable value.
        data = (ArrayList<String>) getIntent().getSerializableExtra("data");
        viewModel.setSelectData(data);
        viewModel.getData(applyId, keyWords,carModelId,productName);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setViewModel(viewModel);
        viewModel.initBinding(mBinding);
        leftDrawable = getResources().getDrawable(R.drawable.selector_tab_icon);
        // Builds the clickable tab bar from mTitles in the given colours and icon. Each tab click
        // calls switchPages with its index.
        NavBarUtils.setClickTabs(mFragmentContainerHelper, true, mBinding.magicIndicator, mTitles, R.color.color_595959
                , R.color.color_FF4F26, R.color.color_FF4F26, leftDrawable, this::switchPages);
        mBinding.rvApply.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvApply.addItemDecoration(new SpacesItemDecoration(2));
        mBinding.rvApply.setAdapter(viewModel.getAdapter());
        View view = View.inflate(this, R.layout.base_adapter_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText("暂无数据");
        // The adapter is bound to the list before the empty view is set, and the empty view shows
        // "暂无数据" when no rows come back.
        viewModel.getAdapter().bindToRecyclerView(mBinding.rvApply);
        viewModel.getAdapter().setEmptyView(view);
        setListener();
    }

    private void setListener() {
        mBinding.leftButton.setOnClickListener(v -> finish());
        // Returns the view model's current selection under "data" with RESULT_OK, mirroring the
        // key the caller used to pass it in.
        mBinding.tvCommit.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("data",viewModel.getSelectData());
            setResult(RESULT_OK,data);
            finish();
        });
        // Restores the commit label and replaces the selection with an empty list. The rows are
        // not re-queried.
        mBinding.tvReset.setOnClickListener(v->{
            mBinding.tvCommit.setText("确定");
            viewModel.setSelectData(new ArrayList<>());
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH. Only that action searches, but true is returned
            // for every action, so all are consumed.
            if(actionId == 3){
                keyWords = v.getText().toString();
                viewModel.getData(mApplyIds.get(mIndex), keyWords,carModelId,productName);
            }
            return true;
        });
    }

    /**
     * Keeps the current keyword while changing tabs. For example, position 2 stores mIndex = 2 and
     * requests id "3".
     */
    private void switchPages(int postion) {
        mIndex = postion;
        viewModel.getData(mApplyIds.get(postion), keyWords,carModelId,productName);
    }
}
