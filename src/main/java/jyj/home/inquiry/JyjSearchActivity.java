/*
 * Hosts a tabbed screen: a MagicIndicator tab strip over one fragment container, with a structure
 * tab and a search tab always present and an EPC catalogue tab added when a vin extra is given.
 * The launching intent supplies the vin, car model extras for the fragments and an optional
 * choosePj JSON list for the search tab. Tab clicks go through switchPages, which hides and shows
 * fragments and records the current index that onActivityResult uses to route results.
 */
package jyj.home.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.lib.util.NavBarUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.basejava.util.GsonUtil;
import com.obdator.module_inquiry.function.view.frgment.EPCMainFragment;
import com.obdator.module_yyc.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYUser;

import java.util.ArrayList;

import jyj.home.inquiry.model.InquiryBean;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 配件查询
 */
@Route(path = "/inquiry/JyjSearchActivity")
public class JyjSearchActivity extends YYNavActivity {
    @BindView(R.id.iv_back) ImageView mIvBack;
    @BindView(com.jalnoren.b2bautozimall.R.id.magic_indicator) MagicIndicator mMagicIndicator;
    @BindView(com.jalnoren.b2bautozimall.R.id.iv_guide_06) ImageView mIvGuide06;
    @BindView(com.jalnoren.b2bautozimall.R.id.flayout_guide) FrameLayout mLayoutGuide;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Empty unless the choosePj extra holds JSON; then it is replaced by the parsed list and
     * handed to the search tab.
     */
    private ArrayList<InquiryBean> mData = new ArrayList<>();
    private String mVin;
    /**
     * Position of the tab last passed to switchPages; onActivityResult forwards results to the
     * fragment at this index.
     */
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVin = getIntent().getStringExtra("vin");
        String json = getIntent().getStringExtra("choosePj");
        // TextUtils.isEmpty covers both a missing and an empty extra, so neither reaches the JSON
        // parser.
        if (!TextUtils.isEmpty(json)) {
            mData = (ArrayList<InquiryBean>) GsonUtil.jsonToList(json, InquiryBean.class);
        }
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.jyj_inquiry_search_part_activity);
        showNavBar(false);

        initViews();
        setOnclickListener(mIvBack, mIvGuide06);
    }

    private void initViews() {
        mTitles.add("结构图搜索");
        mTitles.add("搜索配件");
        // Titles and fragments are parallel lists, so tab position i shows mTitles[i] and
        // mFragments[i]: 0 is the structure tab, 1 the search tab and 2, when present, EPC.
        mFragments.add(StructureFragment.getInstance(
                getIntent().getStringExtra("carModelId"), getIntent().getStringExtra("carModelName"),
                getIntent().getStringExtra("carType"), getIntent().getStringExtra("vin")));
        mFragments.add(JyjSearchFragment.getInstance(mData, getIntent().getStringExtra("carModelId")));
        // the EPC catalogue tab is only offered when a VIN is known
        if (!TextUtils.isEmpty(mVin)) {
            mTitles.add("按EPC目录");
            mFragments.add(EPCMainFragment.newInstance(mVin, getIntent().getStringExtra("carModelId")));
        }
        NavBarUtils.setClickTabs(mFragmentContainerHelper, true, mMagicIndicator, mTitles, position -> switchPages(position));
        // Marks tab 0 selected in the indicator without smooth scrolling, then switchPages(0)
        // shows its fragment, keeping indicator and container in step.
        mFragmentContainerHelper.handlePageSelected(0, false);
        setGuide(false);
        switchPages(0);
    }

    private void setGuide(boolean flag) {
        if (flag) {
            mLayoutGuide.setVisibility(View.VISIBLE);
            mIvGuide06.setVisibility(View.VISIBLE);
        } else {
            mLayoutGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == com.jalnoren.b2bautozimall.R.id.iv_guide_06) {
            mLayoutGuide.setVisibility(View.GONE);
            mIvGuide06.setVisibility(View.GONE);
            // Records on the user singleton that this guide was dismissed.
            YYUser.getInstance().setFirstStruct(false);
        }
    }

    /**
     * 切换页面
     */
    private void switchPages(int index) {
        mIndex = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int len = mFragments.size();
        for (int i = 0; i < len; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                // Fragments enter the container only the first time their tab is chosen, so hide
                // is skipped for tabs never opened; first choosing tab 2 of three hides tab 0,
                // skips tab 1 and adds tab 2.
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(com.jalnoren.b2bautozimall.R.id.fragment_container, fragment);
        }
        // Lets a switch after state saving go through without an exception, at the cost of that
        // change being missing if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any routing.
        if (resultCode != RESULT_OK) return;
        // Request 2000 is passed straight back to this activity's caller with the same data,
        // closing this screen.
        if (requestCode == 2000) {
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Any other request goes to the fragment of the tab last selected.
        mFragments.get(mIndex).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }
}
