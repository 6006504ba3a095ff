package com.daltatix.home.view;

import android.content.Intent;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.register.MallRegisterActivity;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentLeftHomeBinding;
import com.kelin.mvvmlight.messenger.Messenger;
import com.utils.LogoutUtils;
import com.yy.common.util.YYUser;

/**
 * 账户页（首页左侧抽屉与“我的”标签）
 */
public class LeftFragment extends BaseFragment<FragmentLeftHomeBinding> {

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_left_home;
    }

    @Override
    protected void initViews() {
        View.OnClickListener login = v -> {
            if (!isLogined()) {
                NavigateUtils.startActivity(getActivity(), UserLoginViewPageActivity.class);
            }
        };
        mBinding.ivAdavar.setOnClickListener(login);
        mBinding.tvName.setOnClickListener(login);
        mBinding.tvGoAuth.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MallRegisterActivity.class);
            intent.putExtra(MallRegisterActivity.MALL_REGISTER_INDEX, MallRegisterActivity.MALL_REGISTER_APPORVE);
            startActivity(intent);
        });
        mBinding.tvLogout.setOnClickListener(v -> {
            LogoutUtils.logout();
            Messenger.getDefault().send("logout", "login");
            setData();
        });
        setData();
    }

    /**
     * 按登录状态显示头像、名称、认证入口和退出按钮
     */
    public void setData() {
        if (mBinding == null) {
            return;
        }
        YYUser user = YYUser.getInstance();
        boolean logined = user.isLogined();
        Glide.with(this).load(logined ? user.getUserImage() : null)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_logistics_head).error(R.mipmap.ic_logistics_head))
                .into(mBinding.ivAdavar);
        mBinding.tvName.setText(logined ? user.getName() : "登录/注册");
        mBinding.tvName2.setText(logined ? user.getLoginName() : "");
        mBinding.tvGoAuth.setVisibility(logined && "-3".equals(user.getPartyStatus()) ? View.VISIBLE : View.GONE);
        mBinding.tvLogout.setVisibility(logined ? View.VISIBLE : View.GONE);
    }
}
