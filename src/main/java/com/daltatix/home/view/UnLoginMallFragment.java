/*
 * Shows the mall to a user who is not signed in as a three-tab pager; the constructor sets the
 * titles and initViews builds the pages in the same order. Pull-to-refresh and the
 * "location_change" message both reload only the visible page through loadData. The "complete"
 * message ends the refresh animation. Tapping the avatar opens the login screen, and onDestroy
 * ends every messenger registration.
 */
package com.daltatix.home.view;

import android.support.v4.app.Fragment;

import base.lib.adatper.FragmentPagerAdapter;
import base.lib.base.BaseApplication;
import base.lib.util.NavBarUtils;
import base.lib.util.NavigateUtils;

import com.base.BaseFragment;
import com.base.LazyLoadFragment;
import com.daltatix.home.vm.UnLoginMallVM;
import com.kelin.mvvmlight.messenger.Messenger;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentUnloginMallBinding;
import com.elnelin.UserLoginViewPageActivity;

import java.util.ArrayList;

import rx.functions.Action0;

public class UnLoginMallFragment extends BaseFragment <FragmentUnloginMallBinding> {
    private ArrayList<String> mTitles = new ArrayList<>();
    private  UnLoginMallVM mUnLoginMallVM;
    private  FragmentPagerAdapter mViewPagerAdapter;
    private  ArrayList<Fragment> mFragments;

    private  NewCarAndInsuranceWebFragment newCarWebFragment;
    private  NewCarAndInsuranceWebFragment insuranceWebFragment;
    /**
     * Titles are added here, so their order must match the page list in initViews: index 0 is the
     * distribution mall, and indexes 1 and 2 are the web pages made with arguments 0 and 1.
     */
    public UnLoginMallFragment(){
        mTitles.add("配件商城");
        mTitles.add("新车商城");
        mTitles.add("保险商城");
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_unlogin_mall;
    }

    @Override
    protected void initViews() {
        mUnLoginMallVM=new UnLoginMallVM();
        mBinding.setViewModel(mUnLoginMallVM);
        mFragments=new ArrayList<>();
        mFragments.add(new DistributionMallFragment());
        mFragments.add(NewCarAndInsuranceWebFragment.newInstance(0));
        mFragments.add(NewCarAndInsuranceWebFragment.newInstance(1));
        mViewPagerAdapter=new FragmentPagerAdapter(getChildFragmentManager(),mTitles,mFragments);
        mBinding.viewpager.setAdapter(mViewPagerAdapter);
        NavBarUtils.setTabs(mBinding.magicIndicator,true,mTitles,mBinding.viewpager);

        mBinding.ivAvator.setOnClickListener(v ->{
            NavigateUtils.startActivity(UserLoginViewPageActivity.class);
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        // The refresh spinner stops only when a "complete" message arrives, not when loadData
        // returns.
        Messenger.getDefault().register(this, "complete", () -> {
            mBinding.swipeRefreshLayout.finishRefresh();
        });
        Messenger.getDefault().register(this, "location_change", new Action0() {
            @Override
            public void call() {
                // The address is copied into the view model before the reload, so the header shows
                // the new location.
                mUnLoginMallVM.addressName.set(BaseApplication.getInstance().addressName);
                loadData();
            }
        });
    }
    /**
     * Reloads only the page on screen: with the pager on index 2, item 2 is fetched and asked for
     * data only if it is a LazyLoadFragment, and any other page is left as it is.
     */
    private void loadData() {
        Fragment fragment = mViewPagerAdapter.getItem(mBinding.viewpager.getCurrentItem());
        if(fragment != null && fragment instanceof  LazyLoadFragment ){
            ((LazyLoadFragment)fragment).requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
