/*
 * Shows an account-and-password login screen inside its host activity and drives the password
 * login. A tap on the login button sends the trimmed credentials. On success it signs the user in
 * to the IM and XN services, stores the session in YYUser, sets the push alias, closes the host
 * and, for some roles, fetches a message count for the launcher shortcut. Other controls open
 * recovery, registration and host-picker screens, or ask the host listener to swap login modes.
 * Local cart syncing reports back through responseJsonSuccess and responseJsonFail, keyed by
 * kHttp_synCart, and both end by finishing the host with RESULT_OK.
 */
package com.elnelin.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.listener.OnChangeFragmentListener;
import base.lib.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SelectHostActivity;
import com.obdator.basejava.base.BaseApi;
import com.obdator.basejava.util.SP;
import com.obdator.module_yyc.host.SelectYYCHostActivity;
import com.common.controller.MallController;
import com.common.fragment.YYBaseFragment;
import com.common.jpush.JPushSetUtil;
import com.common.util.AppIntentUtil;
import com.common.util.URLApi;
import com.daltatix.home.view.HomeActivity;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.constants.HttpConsts;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.forgetpwd.ForgetPwdActivity;
import com.elnelin.login.model.LoginBean;
import com.elnelin.message.model.MessageBean;
import com.elnelin.register.MallRegisterActivity;
import com.elnelin.restpwd.ResetPwdActivity;
import com.utils.LogoutUtils;
import com.utils.Utils;
import com.xn.XNUtils;
import com.beltadex.DemoCache;
import com.beltadex.config.preferences.Preferences;
import com.beltadex.config.preferences.UserPreferences;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYAppState;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;

import jyj.JyjCartController;

/**
 * 用户登陆
 */
public class LoginFragment extends YYBaseFragment implements TextWatcher, CompoundButton.OnCheckedChangeListener {
    private static final int kHttp_login = 0;
    /** 同步本地购物车 */
    private static final int kHttp_synCart = 2;

    private Bundle bundle;
    @BindView(R.id.textview_select_yyc_service)
    TextView textViewSelectYycService;//选择运营车服务器
    @BindView(R.id.textview_select_service)
    TextView textViewSelectService;//选择服务器
    @BindView(R.id.button_commit_login)
    TextView buttonLogin;//登录
    @BindView(R.id.change_login_way)
    TextView changeLoginWay;//手机快捷登录
    @BindView(R.id.edittext_account)
    EditText edittextAccount;//账户名
    @BindView(R.id.edittext_password)
    EditText edittextPassword;//密码
    @BindView(R.id.textview_reset_pwd)
    TextView textViewResetPwd;//忘记密码
    private String stringAccount;
    private String stringFlag;

    public static final String kSources_sources = "sources";
    public static final String kSources_section = "section";
    public static final String kSources_cell = "cell";
    public static final String kSources_cell_tag = "tag";
    public static final String kSources_cell_title = "title";
    private String strUrl; //收藏后转回处所需要的参数

    private static final String kResponse_token = "token";
    private static final String kResponse_partyId = "partyId";
    private static final String kResponse_partyStatus = "partyStatus";
    private static final String kResponse_goodsAllCount = "goodsAllCount";
    private static final String kResponse_areaShoppingStoreId = "areaStoreId";
    private static final String kResponse_id = "id";
    /**
     * The request codes for the two host pickers; onActivityResult refreshes both labels on any
     * RESULT_OK, whatever the code.
     */
    private static final int kRequest_host = 0;
    private static final int kRequest_yyc_host = 1000;
    /**
     * Read from the host intent extra "user_click_tag", which defaults to -1 when absent.
     */
    private int userClickFlag;
    private OnChangeFragmentListener mChangeLoginFragment;

    private MallController mall;
    private JyjCartController jyjCart;
    /**
     * Counts taps on the hidden hosts view; see the v_hosts case in onClick.
     */
    private int count;
    @BindView(R.id.v_hosts)
    View mHostV;
    @BindView(R.id.iv_clear)
    ImageView mClearName;
    @BindView(R.id.iv_close)
    View mCloseView;
    @BindView(R.id.cb_eye)
    CheckBox mPwdEye;
    @BindView(com.obdator.autozierp.R.id.button_change)
    LinearLayout mChangeBtn;
    @BindView(R.id.tv_speed_register)
    TextView mSpeedResister;

    public static LoginFragment newInstance(String... params) {
        // The varargs are not read. The empty Bundle still matters: it makes getArguments()
        // non-null, which is the condition onCreate checks before reading the host intent's
        // extras.
        LoginFragment loginFragment = new LoginFragment();
        Bundle args = new Bundle();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values come from the host activity's intent, not from the fragment arguments, so
        // they reflect whatever intent launched the login screen.
        if (getArguments() != null) {
            // 接收购物车传过来的类型
            stringFlag = getActivity().getIntent().getStringExtra("promotion");
            userClickFlag = getActivity().getIntent().getIntExtra("user_click_tag", -1);
            strUrl = getActivity().getIntent().getStringExtra("url");
            bundle = getActivity().getIntent().getExtras();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Both controllers are obtained by casting the host to YYNavActivity, so this fragment can
        // only be hosted by that activity type.
        mall = MallController.getInstances((YYNavActivity) getActivity());
        jyjCart = JyjCartController.getInstances((YYNavActivity) getActivity());

        // 显示上次记录的账户名
        edittextAccount.setText(YYUser.getInstance().getLoginName());
        edittextAccount.addTextChangedListener(this);
        edittextPassword.addTextChangedListener(this);

        // In development builds the two host selectors are shown with the current hosts as their
        // labels; in any other build they stay hidden.
        if (YYAppState.isDeveloping()) {
            textViewSelectService.setVisibility(View.VISIBLE);
            textViewSelectService.setOnClickListener(this);
            textViewSelectService.setText("选择服务器: \n" + HttpConsts.getServer() + "\n" + HttpConsts.getJyjServer());

            textViewSelectYycService.setVisibility(View.VISIBLE);
            textViewSelectYycService.setOnClickListener(this);
            textViewSelectYycService.setText("选择运营车服务器: \n" + BaseApi.getHost());
        } else {
            textViewSelectService.setVisibility(View.GONE);
            textViewSelectYycService.setVisibility(View.GONE);
        }

        setOnclickListener(buttonLogin, textViewResetPwd, changeLoginWay, mClearName, mSpeedResister, mChangeBtn, mHostV, mCloseView);

        // The button starts disabled and only afterTextChanged enables it again, once both fields
        // hold text.
        buttonLogin.setEnabled(false);
        mPwdEye.setOnCheckedChangeListener(this);
    }

    /**
     * Reads both fields, stops with a dialog if either is empty, and otherwise sends the trimmed
     * account and password.
     */
    private void loadLogin() {
        stringAccount = edittextAccount.getText().toString();
        String stringPassword = edittextPassword.getText().toString();
        // Emptiness is checked on the untrimmed text, so an entry of only spaces passes here and
        // is sent as an empty string after trim.
        if (TextUtils.isEmpty(stringAccount)) {
            showDialog("您输入的用户名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(stringPassword)) {
            showDialog("您输入的密码不能为空！");
            return;
        }
        HttpRequest.Login(HttpParams.login(stringAccount.trim(), stringPassword.trim()))
                .subscribe(new ProgressSubscriber<LoginBean>(getActivity()) {
                    @Override
                    public void onNext(LoginBean bean) {
                        //注册云信
                        LoginIMInstance.INSTANCE.loginIM(bean.userNameIM, bean.credential);

                        //注册芯牛
                        XNUtils.loginXN(bean.token, stringAccount, 0);

                        // The session is stored here before the push alias is set, because
                        // setAlias reads the token back from YYUser.
                        YYUser.getInstance().onLogin(bean.token, stringAccount.trim(), bean.partyStatus,
                                bean.areaStoreId, bean.needUpdatePassword, bean.isLittleB, bean.canLogZC,
                                bean.canLogAZ, bean.orgCode, bean.orgName, bean.b2bCode, bean.userId, bean.userName,
                                bean.b2bUserName, bean.workType, bean.userNameIM, bean.appkey, bean.idAppRole,
                                bean.idEmployee, bean.isAdmin, bean.zc_userId, bean.isVip, bean.ifErp, bean.expireErp, bean.name, bean.ucToken,
                                bean.ucToken, bean.ucPartyId, bean.ucUserId, bean.isYyc, bean.partyId, bean.canLoginWULIU, bean.isZnhg);
                        YYUser.getInstance().setUserImage(bean.userImage);
                        YYUser.getInstance().setIsHnBc(bean.isHnbc);
                        SP.setToken(bean.token);
                        // Type "0" records that this session came from the password login.
                        YYUser.getInstance().setLoginType("0");
                        //设置推送别名
                        JPushSetUtil.setAlias(YYUser.getInstance().getUserToken());
                        LogoutUtils.mainFinished();
                        // If the host reports it is already finishing, it is closed without
                        // opening HomeActivity. Otherwise the home screen is started, a "login"
                        // message is sent, and the host is then finished.
                        if (((UserLoginViewPageActivity) getActivity()).getFinishedStatus()) {//用于检查是否有退出
                            getActivity().finish();
                        } else {
                            startActivity(HomeActivity.class);
                            Messenger.getDefault().send("login", "login");
                            getActivity().finish();
                        }

                        //当运营车角色登录没有配具体物理账户流程时，不再需要获取消息
                        if (!YYUser.getInstance().getCanLoginWULIU()
                                && (YYUser.getInstance().getIdAppRole().contains("2")
                                || YYUser.getInstance().getIdAppRole().equals(""))) {
                            HttpRequest.getMessageCount(HttpParams.getMessageCount())
                                    .subscribe(new ProgressSubscriber<MessageBean>(getActivity()) {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onNext(MessageBean bean) {
                                            // The count is saved under "shortCut_push" before
                                            // notifyShortCut, so the shortcut is drawn from the
                                            // stored value.
                                            YYUser.getUserPreferences().edit().putInt("shortCut_push", bean.count).commit();
                                            AppIntentUtil.notifyShortCut(getContext());
                                        }
                                    });
                        }

                    }
                });

    }

    /**
     * Opens a centred dialog whose dismiss control starts ResetPwdActivity and then closes the
     * dialog.
     */
    private void showDialog() {
        View view = View.inflate(getActivity(), R.layout.layout_reset_pwd, null);
        Dialog dialog = Utils.showCenterBigDialog(getActivity(), view);
        TextView tvDismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        tvDismiss.setOnClickListener(v -> {
            startActivity(ResetPwdActivity.class);
            dialog.dismiss();
        });
    }

    /**
     * 将本地购物车中的数据提交到服务器
     */
    private void loadAddShopingCartInfo() {
        String stringCart = mall.getLocalCart();
        // The cart controller's own sync runs every time. The mall cart is sent only when the
        // local cart string is non-empty, and its reply arrives under kHttp_synCart.
        jyjCart.loginAddCart();
        YYLog.i("localCart: " + stringCart);


        if (!TextUtils.isEmpty(stringCart)) {
            YYURL yyurl = URLApi.urlB2cMobileShoppingcartAddShoppingcartInfo(stringCart);
            baseHttpJson.sendGET(yyurl, kHttp_synCart);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_commit_login:
                loadLogin();
                break;
            case R.id.textview_reset_pwd:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.change_login_way:
                // A host that does not implement OnChangeFragmentListener leaves
                // mChangeLoginFragment null; 1 and 2 select the two other login modes.
                mChangeLoginFragment.changeLoginFragment(1);
                break;
            case R.id.tv_speed_register:
                startActivity(new Intent(getContext(), MallRegisterActivity.class));
                break;
            case com.obdator.autozierp.R.id.button_change:
                mChangeLoginFragment.changeLoginFragment(2);
                break;
            case R.id.textview_select_service:
                startActivityForResult(new Intent(getContext(), SelectHostActivity.class), kRequest_host);
                break;
            case R.id.textview_select_yyc_service:
                startActivityForResult(new Intent(getContext(), SelectYYCHostActivity.class), kRequest_yyc_host);
                break;
            case R.id.v_hosts:
                // Hosts are fetched on every fifth tap. Starting from 0, taps one to four raise
                // the count to 4; the fifth makes it 5, which is above 4, so it resets to 0 and
                // calls getHosts.
                count++;
                if (count > 4) {
                    count = 0;
                    getHosts();
                }
                break;
            case R.id.iv_clear:
                edittextAccount.setText("");
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }

    private void getHosts() {
        AppUtils.getMD5UniqueId("" + System.currentTimeMillis(), "YOUR_MD5_KEY");
    }

    @Override
    public void responseJsonFail(String request, int flag) {
        // A failed cart sync still finishes the host with RESULT_OK, just as a successful one
        // does. The null check covers a reply that arrives after the fragment has left its
        // activity.
        if (flag == kHttp_synCart) {
            if (getActivity() != null) {
                //表示不需要了
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            super.responseJsonFail(request, flag);
        }
    }

    @Override
    public void responseJsonSuccess(YYResponse bean, int flag) {
        if (flag == kHttp_synCart) {
            // This local count hides the tap counter field inside this method.
            String count = bean.data.stringForKey(kResponse_goodsAllCount);
//更新购物车数量
            if (!TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count)) {
                MallController.getInstances((YYNavActivity) getActivity()).setGoodsAllCount(Integer.parseInt(count));
            }
            // 加入购物车，本地购物车置空
            mall.clearLocalCart();
            jyjCart.clearLocalCart();

            if (getActivity() != null) {
                //表示不需要了
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on the result code, so a RESULT_OK from either picker refreshes both host
        // labels.
        switch (resultCode) {
            case Activity.RESULT_OK:
                textViewSelectService.setText("选择服务器: \n数据平台：" + HttpConsts.getJyjServer() + "\n商城：" + HttpConsts.getServer());
                textViewSelectYycService.setText("选择运营车服务器: \n" + BaseApi.getHost());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button is enabled only when both fields are non-empty. For example, account "abc"
        // with an empty password gives enable = true, so the button is disabled.
        boolean enable = TextUtils.isEmpty(edittextAccount.getText()) || TextUtils.isEmpty(edittextPassword.getText());
        buttonLogin.setEnabled(!enable);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Broadcasts type 1 while this screen is resumed and type 0 once it stops, on action
        // "com.obdator.floatbutton".
        sendBroadCast(1);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop sends type 0 to pair with the type 1 sent in onResume.
        sendBroadCast(0);
    }

    /**
     * Uses getActivity(), so it must only be called while the fragment is attached, as it is
     * during onResume and onStop.
     */
    private void sendBroadCast(int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setAction("com.obdator.floatbutton");
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void login2(String userName, String password) {
        // Logs in to the NIM SDK with the given name and password. Each callback clears
        // loginRequest once the request has finished.
        loginRequest = NimUIKit.login(new LoginInfo(userName, password), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                LogUtil.i("LoginFragment", "login success");

                loginRequest = null;

                // The account and password are saved only on success, and notification settings
                // are applied afterwards.
                DemoCache.setAccount(userName);
                Preferences.saveUserAccount(userName);
                Preferences.saveUserToken(password);

                // 初始化消息提醒配置
                initNotificationConfig();
            }

            @Override
            public void onFailed(int code) {
                loginRequest = null;
                LogUtil.i("LoginFragment", "登陆失败！");
            }

            @Override
            public void onException(Throwable exception) {
                loginRequest = null;
                LogUtil.i("LoginFragment", "登陆失败！" + exception.getMessage());
            }
        });
    }

    /**
     * Holds the pending NIM login while it is running, and null otherwise.
     */
    AbortableFuture<LoginInfo> loginRequest;

    final void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the default from DemoCache is used and saved, so later
        // calls find a stored config.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_eye:
                if (isChecked) {//可见
                    // Visible mode sets text class plus visible-password variation. Hidden mode restores
                    // text class plus password variation so input is masked again.
                    edittextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {//不可见
                    edittextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements OnChangeFragmentListener, and onDetach
        // clears it again so the fragment keeps no reference to a detached host.
        if (context instanceof OnChangeFragmentListener) {
            mChangeLoginFragment = (OnChangeFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mChangeLoginFragment = null;
    }
}
