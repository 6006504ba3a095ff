/*
 * Hosts the password and SMS-code login forms as child fragments stacked in one container. On a
 * fresh start, or when restored fragments are missing, it creates both, adds them and shows the
 * password form. changeLoginFragment then swaps which one is visible. Both fragments stay added,
 * so switching only hides and shows them and does not recreate views.
 */
package com.elnelin.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.lib.listener.OnChangeFragmentListener;

import com.common.fragment.YYBaseFragment;
import com.jalnoren.b2bautozimall.R;

/**
 * 登录主界面
 */
public class LoginMainFragment extends YYBaseFragment implements OnChangeFragmentListener {

    private LoginFragment mFragment;
    private LoginFragment2 mFragment2;

    private static final String TAG_LOGIN = "LoginFragment";
    private static final String TAG_LOGIN2 = "LoginFragment2";

    public static LoginMainFragment newInstance() {
        LoginMainFragment fragment = new LoginMainFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mall_fragment_login_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore, the child manager already holds fragments under these tags. Only when
        // both are found is creation skipped; otherwise fresh instances of both are added.
        if (savedInstanceState != null) {
            mFragment = (LoginFragment) getChildFragmentManager().findFragmentByTag(TAG_LOGIN);
            mFragment2 = (LoginFragment2) getChildFragmentManager().findFragmentByTag(TAG_LOGIN2);
            if (mFragment != null && mFragment2 != null) {
                return;
            }
        }
        mFragment = LoginFragment.newInstance();
        mFragment2 = LoginFragment2.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Both forms share R.id.fragment, so the hide and show calls below decide which one is
        // visible.
        transaction.add(R.id.fragment, mFragment2, TAG_LOGIN2);
        transaction.add(R.id.fragment, mFragment, TAG_LOGIN);
        transaction.hide(mFragment2);//默认显示密码登录
        transaction.show(mFragment);
        // commitAllowingStateLoss does not throw if the state was already saved, but the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 切换登录界面
     *
     * @param i 0 显示密码登录，其他显示验证码登录
     */
    @Override
    public void changeLoginFragment(int i) {
        // Both fields must already be set by onActivityCreated. Code 0 shows the password form,
        // and any other value shows the SMS form.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (i == 0) {//显示密码登录
            transaction.show(mFragment);
            transaction.hide(mFragment2);
        } else {//显示验证码登录
            transaction.hide(mFragment);
            transaction.show(mFragment2);
        }
        // A plain commit() throws IllegalStateException if it runs after the state was saved.
        transaction.commit();
    }

    @Override
    public boolean getFinishedStatus() {
        return false;
    }
}
