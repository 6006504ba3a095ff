/*
 * Hosts the on-hand car screen: seven HanderCarFragment pages in a ViewPager, a RadioGroup of tabs
 * kept in step with the pager, a search box, and counts loaded through the injected view model.
 * Tab clicks reach onCheckedChanged, which moves the pager and records mCurrent. Swipes reach
 * onPageSelected, which checks the matching radio button. Searches from the keyboard or from a
 * Messenger message go to the fragment at mCurrent, while fragments pull the box text through
 * getSearchText. Counts are reloaded on every onResume.
 */
package com.obdator.autozierp.moudle.onhandcar;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCarOnhanderBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.onhandcar.vm.OnHanderCarViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path so other screens can open it by path, optionally passing
 * an int extra "tab_index" to choose the starting tab.
 */
@Route(path = "/autozierp/onhandcar/OnHanderCarActivity")
public class OnHanderCarActivity extends BaseActivity<ActivityCarOnhanderBinding> implements RadioGroup.OnCheckedChangeListener, HanderCarFragment.onSearchListener {

    @Inject
    OnHanderCarViewModel mViewModel;
    @Inject
    AppBar mAppBar;
    /**
     * Filled in initViews so that list index i is the fragment shown at page position i; searches
     * index into it with mCurrent.
     */
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    ArrayList<String> mTitles;
    @Inject
    FragmentPagerAdapter mPagerAdapter;
    /**
     * Page index that searches target; both tab clicks and swipes update it.
     */
    private int mCurrent = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_car_onhander;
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
        mViewModel.setActivity(this);
        mAppBar.setTitle("在厂车辆");
        mBinding.setViewModel(mViewModel);
        // Positions 0 to 6 receive types 0, 1, 3, 4, 5, 6, 7, so from position 2 on the type is
        // not the position; for example, the third tab (position 2) lists type 3.
        mFragments.add(HanderCarFragment.newInstance(0));
        mFragments.add(HanderCarFragment.newInstance(1));
        mFragments.add(HanderCarFragment.newInstance(3));
        mFragments.add(HanderCarFragment.newInstance(4));
        mFragments.add(HanderCarFragment.newInstance(5));
        mFragments.add(HanderCarFragment.newInstance(6));
        mFragments.add(HanderCarFragment.newInstance(7));
        mBinding.viewpager.setAdapter(mPagerAdapter);
        // The listener is attached before any check call below, so the initial check also moves
        // the pager to the matching page.
        mBinding.radioGroup.setOnCheckedChangeListener(this);
        // tab_index is a page position, not a fragment type. A value of 6 selects the last tab,
        // and 0, 1, 2, any other value, or a missing extra all fall through to the all tab.
        int tabIndex = 0;
        if (getIntent().getExtras() != null) {
            tabIndex = getIntent().getExtras().getInt("tab_index", 0);
        }
        if (tabIndex == 6) {
            mBinding.radioGroup.check(mBinding.rbWaitGetcar.getId());
            // Scrolls the tab strip to its right end half a second later, giving the views time to
            // lay out before fullScroll runs.
            mBinding.horizontalscrollview.postDelayed(() -> {
                mBinding.horizontalscrollview.fullScroll(View.FOCUS_RIGHT);
            }, 500);
        } else if (tabIndex == 5){
            mBinding.radioGroup.check(mBinding.rbWaitGetcarMoney.getId());
            mBinding.horizontalscrollview.postDelayed(() -> {
                mBinding.horizontalscrollview.fullScroll(View.FOCUS_RIGHT);
            }, 500);
        } else if (tabIndex == 3){
            mBinding.radioGroup.check(mBinding.rbWaitComplete.getId());
            mBinding.horizontalscrollview.postDelayed(() -> {
                mBinding.horizontalscrollview.fullScroll(View.FOCUS_RIGHT);
            }, 500);
        } else if (tabIndex == 4){
            mBinding.radioGroup.check(mBinding.rbWaitSettlement.getId());
            mBinding.horizontalscrollview.postDelayed(() -> {
                mBinding.horizontalscrollview.fullScroll(View.FOCUS_RIGHT);
            }, 500);
        } else{
            mBinding.radioGroup.check(mBinding.rbAll.getId());
        }
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps searches aimed at the page the user swiped to.
                mCurrent = position;
                // The case labels are out of order, but each position 0 to 6 maps to the same
                // radio button that onCheckedChanged maps back to that position, so the two
                // handlers agree.
                switch (position) {
                    case 0:
                        mBinding.radioGroup.check(mBinding.rbAll.getId());
                        break;
                    case 1:
                        mBinding.radioGroup.check(mBinding.rbWaitHands.getId());
                        break;
                    case 6:
                        mBinding.radioGroup.check(mBinding.rbWaitGetcar.getId());
                        break;
                    case 5:
                        mBinding.radioGroup.check(mBinding.rbWaitGetcarMoney.getId());
                        break;
                    case 4:
                        mBinding.radioGroup.check(mBinding.rbWaitSettlement.getId());
                        break;
                    case 3:
                        mBinding.radioGroup.check(mBinding.rbWaitComplete.getId());
                        break;
                    case 2:
                        mBinding.radioGroup.check(mBinding.rbWaitOffer.getId());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the keyboard's search action triggers a query, on the page at mCurrent. Returning
        // false leaves the editor's default handling in place.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((HanderCarFragment) mFragments.get(mCurrent)).searchData(mBinding.etSearch.getText().toString());
            }
            return false;
        });

        // Any String posted to the default Messenger with the token OnHanderCarActivity fills the
        // search box and runs that search on the current page.
        Messenger.getDefault().register(this, "OnHanderCarActivity", String.class, text -> {
            mBinding.etSearch.setText(text);
            ((HanderCarFragment) mFragments.get(mCurrent)).searchData(text);
        });

        // Back navigation on the app bar is delegated to the view model's command.
        mAppBar.leftCommon = mViewModel.backCommand();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's checked id rather than the checkedId argument. Each branch sets
        // mCurrent to the same index it passes to setCurrentItem. An id matching no branch leaves
        // both the pager and mCurrent unchanged.
        int mCheckedRadioButtonId = group.getCheckedRadioButtonId();
        if (mCheckedRadioButtonId == R.id.rb_all) {
            mBinding.viewpager.setCurrentItem(0);
            mCurrent = 0;
        } else if (mCheckedRadioButtonId == R.id.rb_wait_hands) {
            mBinding.viewpager.setCurrentItem(1);
            mCurrent = 1;
        } else if (mCheckedRadioButtonId == R.id.rb_wait_offer) {
            mBinding.viewpager.setCurrentItem(2);
            mCurrent = 2;
        } else if (mCheckedRadioButtonId == R.id.rb_wait_complete) {
            mBinding.viewpager.setCurrentItem(3);
            mCurrent = 3;
        } else if (mCheckedRadioButtonId == R.id.rb_wait_settlement) {
            mBinding.viewpager.setCurrentItem(4);
            mCurrent = 4;
        } else if (mCheckedRadioButtonId == R.id.rb_wait_getcarMoney) {
            mBinding.viewpager.setCurrentItem(5);
            mCurrent = 5;
        } else if (mCheckedRadioButtonId == R.id.rb_wait_getcar) {
            mBinding.viewpager.setCurrentItem(6);
            mCurrent = 6;
        }
    }

    public boolean getAllCar() {
        return mViewModel.isAllCar.get();
    }

    /**
     * Reloads the visible page with the search box text, choosing the page by the pager's current
     * item rather than by mCurrent.
     */
    public void getLoadList() {
        if (mFragments.get(mBinding.viewpager.getCurrentItem()) != null) {
            ((HanderCarFragment) mFragments.get(mBinding.viewpager.getCurrentItem())).loadList(mBinding.etSearch.getText().toString());
        }

    }

    public void getLoadCount() {
        mViewModel.loadCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts reload on every resume, including the first one after initViews.
        getLoadCount();
    }

    /**
     * Fragments call this through onSearchListener on refresh and on lazy load, so they always
     * query with what is currently typed.
     */
    @Override
    public String getSearchText() {
        return mBinding.etSearch.getText().toString();
    }
}
