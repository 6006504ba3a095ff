package com.obdator.autozierp.moudle.message.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityMessageBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.FragmentPagerAdapter;
import com.obdator.autozierp.moudle.message.viewmodel.MessageVM;
import com.obdator.autozierp.utils.NavBarUtils;
import com.obdator.autozierp.utils.OnMessageLoadListener;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> implements OnMessageLoadListener {

    @Inject
    MessageVM messageVM;
    @Inject
    ArrayList<String> mTitles;
    @Inject
    ArrayList<Fragment> mFragments;
    @Inject
    FragmentPagerAdapter mAdapter;

    private MessageFragment mUnReadFragment, mReadFragment;
    public static final String READ_ALL_MSG = "read_all_msg";
    public static final String TAG = "MessageActivity";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(messageVM);

        mTitles.add("未读消息");
        mTitles.add("已读消息");

        mUnReadFragment = MessageFragment.newInstance(130);
        mReadFragment = MessageFragment.newInstance(513);

        mFragments.add(mUnReadFragment);
        mFragments.add(mReadFragment);

        mBinding.viewpager.setAdapter(mAdapter);

        NavBarUtils.setMessageBadgeTabs(mBinding.incicator, true, mTitles, mBinding.viewpager);

        Messenger.getDefault().register(this, TAG, String.class, string -> {
            if (string.equals(READ_ALL_MSG)) {
                mUnReadFragment.readAllMsg();
            }
        });
    }


    @Override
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
    public void rightButtonVisiable(int v) {
        messageVM.mAppBar.rightTextVisiable.set(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

}
