package com.obdator.autozierp.moudle.message.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.FragJsMessageBinding;
import com.obdator.autozierp.injector.component.DaggerCommonFragmentComponent;
import com.obdator.autozierp.moudle.base.BaseFragment;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.utils.NavBarUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class JSMessageFragment extends BaseFragment<FragJsMessageBinding> {


    ArrayList<String> mTitles = new ArrayList<>();
    ArrayList<Fragment> mFragments = new ArrayList<>();
    FragmentPagerAdapter mAdapter;

    private MessageFragment mUnReadFragment, mReadFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_js_message;
    }

    @Override
    protected void initInjector() {
        DaggerCommonFragmentComponent.builder().appComponent(getAppComponent())
                .fragmentComponent(getFragmentComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mTitles.add("未读消息");
        mTitles.add("已读消息");

        mUnReadFragment = MessageFragment.newInstance(MessageFragment.UN_READ);
        mReadFragment = MessageFragment.newInstance(MessageFragment.READ);

        mFragments.add(mUnReadFragment);
        mFragments.add(mReadFragment);

        mAdapter = new FragmentPagerAdapter(getChildFragmentManager(),mTitles,mFragments);

        mBinding.viewpager.setAdapter(mAdapter);
        NavBarUtils.setMessageBadgeTabs(mBinding.incicator,true,mTitles,mBinding.viewpager);

        Messenger.getDefault().register(this, "messageCount", Integer.class, integer -> {
            onMessageLoadFinish(MessageFragment.UN_READ, integer);
        });
    }

    public void onMessageLoadFinish(int type, int messageCount) {
        CommonNavigator commonNavigator = (CommonNavigator) mBinding.incicator.getNavigator();
        BadgePagerTitleView customBadgePagerTitleView = (BadgePagerTitleView) commonNavigator.getPagerTitleView(0);
        TextView tv = (TextView) customBadgePagerTitleView.getBadgeView();
        if (messageCount == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(messageCount + "");
            tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
