/*
 * Runs merchant registration as three fixed pages in a slidable ViewPager: registration info,
 * authentication info and success. A tab indicator is built from matching titles. The first page
 * shown comes from the MALL_REGISTER_INDEX intent extra. smooth(page, data) moves the pager to
 * another page. The back arrow and the hardware back key both go through close(), which sends a
 * "register"/"login" message and opens HomeActivity before finishing, but only when the user is
 * logged in.
 */
package com.elnelin.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import base.lib.adatper.FragmentPagerAdapter;
import base.lib.util.NavBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.ViewPagerSlide;
import com.obdator.module_yyc.R;
import com.daltatix.home.view.HomeActivity;
import com.kelin.mvvmlight.messenger.Messenger;
import com.elnelin.authentication.AuthenticationFragment;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYUser;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Describe:商家注册
 */
public class MallRegisterActivity extends YYNavActivity implements SmoothViewPagerListener {

    private FragmentPagerAdapter mPagerAdapter;
    /**
     * mFragments and mTitles are parallel lists. Index i of each describes the same page, and the
     * MALL_REGISTER_* constants below match those positions.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPagerSlide viewPager;

    /**
     * Intent extra key naming the page to open first. Its values are the index constants that
     * follow.
     */
    public static final String MALL_REGISTER_INDEX = "mall_register_index";
    public static final int MALL_REGISTER_INFO = 0;
    public static final int MALL_REGISTER_APPORVE = 1;
    public static final int MALL_REGISTER_SUCCESS = 2;

    private int mIndex;
    private RegisterFragmentNew registerFragmentNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalnoren.b2bautozimall.R.layout.mall_activity_register);
        // Fills magicIndicator and viewPager from the inflated layout, so it must follow
        // setContentView and come before any use of those fields.
        ButterKnife.bind(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Defaults to MALL_REGISTER_INFO (0), so with no extra the flow starts at registration
        // info. Passing MALL_REGISTER_SUCCESS (2) opens the success page directly.
        mIndex = getIntent().getIntExtra(MALL_REGISTER_INDEX, MALL_REGISTER_INFO);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("注册信息");
        mTitles.add("认证信息");
        mTitles.add("成功");
        registerFragmentNew = RegisterFragmentNew.newInstance();
        mFragments.add(registerFragmentNew);
        mFragments.add(AuthenticationFragment.newInstance());
        mFragments.add(UserRegisterSuccessFragment.newInstance());
        // The adapter receives both lists, so adding a page means adding a title and a fragment at
        // the same index.
        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        viewPager.setAdapter(mPagerAdapter);
        NavBarUtils.setNoClickTabs(magicIndicator, mTitles, viewPager);
        viewPager.setCurrentItem(mIndex);


    }

    private void close() {
        // A logged-in user is sent on to HomeActivity with a login message. Otherwise the screen
        // just closes.
        if (YYUser.getInstance().isLogined()) {
            Messenger.getDefault().send("register", "login");
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void smooth(int page, Object data) {
        viewPager.setCurrentItem(page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default back handling does not run as
        // well as close().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
