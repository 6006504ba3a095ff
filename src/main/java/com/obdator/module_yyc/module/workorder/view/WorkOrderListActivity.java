/*
 * Work order list screen with one tab per Type status, a search box and a voice search button.
 * initView builds a WorkOrderFragment and a tab title for each Type in declaration order. initData
 * then selects the tab given by the index extra. A search stores the keyword here and asks the
 * visible fragment to reload, and the fragments read the keyword back through getKeyWord. They
 * also read isDispatch to decide what a tap does.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base_adapter.FragmentPagerAdapter;
import com.obdator.basejava.util.IMMUtils;
import com.obdator.basejava.util.IndicatorUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityOrderListBinding;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/workorder/view/WorkOrderListActivity")
public class WorkOrderListActivity extends YYCBaseDIActivity<YycActivityOrderListBinding> {
    /**
     * 派工：点选的工单交给派工页面，而不是打开工单详情
     */
    public static final String DISPATCH = "dispatch";
    /**
     * Position of the tab to show first, counted in Type declaration order, so 0 is ALL.
     */
    @Autowired
    int index;

    /**
     * The injected lists are appended to in initView, one entry per Type. Titles and fragments
     * therefore share indexes with the pager pages, and the search code relies on this.
     */
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    ArrayList<String> mTitles;
    @Inject
    FragmentPagerAdapter mPagerAdapter;

    private String keyWord = "";

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_order_list;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        for (Type type : Type.values()) {
            mTitles.add(type.getName());
            mFragments.add(WorkOrderFragment.newInstance(type.getStatus()));
        }
        mBinding.viewPager.setAdapter(mPagerAdapter);
        IndicatorUtils.setTabs(this, mBinding.magicIndicator, false, mTitles, mBinding.viewPager);
        setListener();
    }

    private void setListener() {
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled here. Returning false for other actions leaves
            // them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“搜索”
                // The keyword must be stored before requestData, because the fragment reads it
                // back through getKeyWord. The fragment is found by the pager's current index.
                keyWord = v.getText().toString();
                ((WorkOrderFragment) mFragments.get(mBinding.viewPager.getCurrentItem())).requestData();
                IMMUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Request code 1000 is matched in onActivityResult to read resultText.
        mBinding.ivVoice.setOnClickListener(v -> ARouter.getInstance().build("/voice/VoiceRegActivity").navigation(this, 1000));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                // The returned text fills the search box and becomes the keyword before the
                // current tab reloads, just as a typed search does.
                String resultText = data.getStringExtra("resultText");
                mBinding.etSearch.setText(resultText);
                keyWord = resultText;
                ((WorkOrderFragment) mFragments.get(mBinding.viewPager.getCurrentItem())).requestData();
            }
        }
    }

    @Override
    protected void initData() {
        mBinding.viewPager.setCurrentItem(index);
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Read from the Intent on each call. A missing DISPATCH extra means false, so row taps open
     * the order.
     */
    public boolean isDispatch() {
        return getIntent().getBooleanExtra(DISPATCH, false);
    }

    /**
     * Each constant pairs a tab title with the status code sent to the list request. Declaration
     * order is tab order, so reordering the constants changes which tab the index extra selects.
     */
    public enum Type {
        ALL("全部", "100"),
        CREATED("待提交", "110"),
        VERIFT("待审核", "120"),
        AGENT("维修中", "150"),
        INSPECTION("待总检", "160"),
        OVERRULE("已驳回", "130"),
        UNUSUAL("异常单", "170");
        private final String name;
        private final String status;

        Type(String name, String status) {
            this.name = name;
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }
}
