/*
 * Account panel that wires its click handlers once in initViews and then redraws the header and
 * role rows from the YYUser singleton in setData. Rows that need an account go through loginFirst,
 * which sends a signed-out user to the login screen instead of the target page. Logging out clears
 * the session, sends "logout" with token "login" on the default Messenger, and calls setData again
 * so the panel falls back to its signed-out look. setData returns at once while mBinding is null,
 * so an outside call made before the binding exists does nothing.
 */
package com.daltatix.home.view;

import android.content.Intent;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.MainActivity;
import com.SelectHostActivity;
import com.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.util.AppIntentUtil;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.bills.UserBillInfoActivity;
import com.elnelin.register.MallRegisterActivity;
import com.elnelin.restpwd.ResetPwdActivity;
import com.elnelin.useraddress.UserHomeAddressActivity;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentLeftHomeBinding;
import com.kelin.mvvmlight.messenger.Messenger;
import com.message.view.MessageActivity;
import com.obdator.autozierp.moudle.repair.view.activity.RepairmanHomeActivity;
import com.utils.LogoutUtils;
import com.xn.XNUtils;
import com.yy.common.util.YYImageDownloader;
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
        // Avatar and name share this listener: for a signed-in user the tap does nothing,
        // otherwise it opens the login screen.
        View.OnClickListener login = v -> {
            if (!isLogined()) {
                NavigateUtils.startActivity(getActivity(), UserLoginViewPageActivity.class);
            }
        };
        mBinding.ivAdavar.setOnClickListener(login);
        mBinding.tvName.setOnClickListener(login);
        // Opens registration at its approval step through the MALL_REGISTER_INDEX extra; setData
        // shows this entry only for a signed-in user whose partyStatus is "-3".
        mBinding.tvGoAuth.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MallRegisterActivity.class);
            intent.putExtra(MallRegisterActivity.MALL_REGISTER_INDEX, MallRegisterActivity.MALL_REGISTER_APPORVE);
            startActivity(intent);
        });
        mBinding.tvLogout.setOnClickListener(v -> {
            // The session is cleared before setData runs, so setData reads the user as signed out
            // and hides the logout button, the verification entry and every role row.
            LogoutUtils.logout();
            Messenger.getDefault().send("logout", "login");
            setData();
        });
        // 账户信息：旧版主页的“我的”标签（UserFragment）
        loginFirst(mBinding.cvAccount, () -> {
            // The tab index is stored before MainActivity is started, so it is already in place
            // when that screen opens.
            MainActivity.setTabIndex(4);
            NavigateUtils.startActivity(getActivity(), MainActivity.class);
        });
        loginFirst(mBinding.cvSafe, () -> NavigateUtils.startActivity(getActivity(), ResetPwdActivity.class));
        loginFirst(mBinding.cvAddress, () -> NavigateUtils.startActivity(getActivity(), UserHomeAddressActivity.class));
        loginFirst(mBinding.cvInvoice, () -> NavigateUtils.startActivity(getActivity(), UserBillInfoActivity.class));
        loginFirst(mBinding.cvNoPasswordPay, () -> NavigateUtils.startActivity(getActivity(), NoPassWordPayActivity.class));
        loginFirst(mBinding.cvContract, () -> NavigateUtils.startActivity(getActivity(), ContractListActivity.class));
        loginFirst(mBinding.cvMsg, () -> NavigateUtils.startActivity(getActivity(), MessageActivity.class));
        // 角色切换，同 UserFragment 的角色列表
        mBinding.cvH1.setOnClickListener(v -> NavigateUtils.startActivity(getActivity(), com.obdator.autozierp.moudle.home.HomeActivity.class));
        mBinding.cvH2.setOnClickListener(v -> NavigateUtils.startActivity(getActivity(), RepairmanHomeActivity.class));
        mBinding.cvH3.setOnClickListener(v -> {
            // Uses the implicit "mall_main" action rather than a class, with index 4 as an extra.
            Intent intent = new Intent("mall_main");
            intent.putExtra("index", 4);
            startActivity(intent);
        });
        // Chat opens with the page label and the current login name; the remaining arguments are
        // empty strings.
        mBinding.cvService.setOnClickListener(v -> XNUtils.openChat(getContext(), "我的页面", "", YYUser.getInstance().getUserLoginName(), "", "", ""));
        mBinding.cvClear.setOnClickListener(v -> {
            // Clears both the image cache and the WebView cache before the success toast is shown.
            YYImageDownloader.clearCache();
            YYImageDownloader.clearWebViewCache(getContext());
            ToastUtils.showToast(getString(R.string.clear_success));
        });
        mBinding.cvHost.setOnClickListener(v -> NavigateUtils.startActivity(getActivity(), SelectHostActivity.class));
        // The customer care number is read at tap time, so it follows the current user data.
        mBinding.tvPhone.setOnClickListener(v -> AppIntentUtil.startPhoneDial(getContext(), YYUser.getInstance().getCustomerCarePhone()));
        // Draws the header for the login state at creation time.
        setData();
    }

    /**
     * 未登录时先去登录，已登录打开对应页面
     */
    private void loginFirst(View cell, Runnable open) {
        // The login check runs on each tap, not when the listener is set, so a row wired while
        // signed out opens its page once the user has logged in, with no rewiring.
        cell.setOnClickListener(v -> {
            if (isLogined()) {
                open.run();
            } else {
                NavigateUtils.startActivity(getActivity(), UserLoginViewPageActivity.class);
            }
        });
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
        // When signed out the model is null, which Glide treats as a failed load, so the head icon
        // set as both placeholder and error image replaces the previous user's picture.
        Glide.with(this).load(logined ? user.getUserImage() : null)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_logistics_head).error(R.mipmap.ic_logistics_head))
                .into(mBinding.ivAdavar);
        mBinding.tvName.setText(logined ? user.getName() : "登录/注册");
        // The second name line is blanked when signed out so the old login name does not linger.
        mBinding.tvName2.setText(logined ? user.getLoginName() : "");
        // Example: signed in with partyStatus "-3" shows the entry; any other status, or a
        // signed-out user, hides it.
        mBinding.tvGoAuth.setVisibility(logined && "-3".equals(user.getPartyStatus()) ? View.VISIBLE : View.GONE);
        mBinding.tvLogout.setVisibility(logined ? View.VISIBLE : View.GONE);
        // 可登录云汽修的账户按所有角色（"0" SA、"1" 技师、"2" 采购）显示角色入口
        String roles = logined && user.isCanLogAZ() ? user.getIdAppRole() : "";
        showRole(mBinding.line1, mBinding.cvH1, roles.contains("0"));
        showRole(mBinding.line2, mBinding.cvH2, roles.contains("1"));
        showRole(mBinding.line3, mBinding.cvH3, roles.contains("2"));
    }

    /**
     * The separator line is hidden together with its row so that no stray divider is left.
     */
    private void showRole(View line, View cell, boolean show) {
        line.setVisibility(show ? View.VISIBLE : View.GONE);
        cell.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
