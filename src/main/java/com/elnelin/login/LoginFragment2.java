/*
 * Runs the SMS-code login screen: the user types a phone number, requests a code, then sends both
 * to the login endpoint. Text changes on the two fields decide which buttons are enabled. A
 * successful code request locks the phone field and starts a 60-second countdown on the code
 * button, and the timefinish flag stops afterTextChanged from re-enabling that button until the
 * countdown ends. A successful login stores the returned account data in YYUser, signs in to IM,
 * sets the push alias and closes the host activity, opening HomeActivity first when needed. The
 * back arrow and the switch link both call the OnChangeFragmentListener taken from the host in
 * onAttach.
 */
package com.elnelin.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.listener.OnChangeFragmentListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SelectHostActivity;
import com.TimerDown;
import com.obdator.basejava.util.SP;
import com.common.controller.MallController;
import com.common.fragment.YYBaseFragment;
import com.common.jpush.JPushSetUtil;
import com.common.util.AppFormatUtil;
import com.common.util.AppIntentUtil;
import com.common.util.URLApi;
import com.google.gson.JsonSyntaxException;
import com.daltatix.home.view.HomeActivity;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.entity.HttpResult;
import com.net.http.ApiException;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.forgetpwd.ForgetPwdActivity;
import com.elnelin.login.model.LoginBean;
import com.elnelin.message.model.MessageBean;
import com.elnelin.register.MallRegisterActivity;
import com.utils.BaseLog;
import com.utils.LogoutUtils;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 登录界面
 */
public class LoginFragment2 extends YYBaseFragment implements TextWatcher {
    public static final String kSources_section = "section";
    public static final String kSources_cell = "cell";
    public static final String kSources_cell_tag = "tag";
    public static final String kSources_sources = "sources";
    public static final String kSources_cell_title = "title";

    /**
     * Request code for SelectHostActivity; onActivityResult here only passes results on to super.
     */
    private static final int kRequest_host = 0;
    /**
     * Tag sent with the cart-sync GET. responseJsonSuccess and responseJsonFail compare against it
     * to tell that reply apart from others.
     */
    private static final int kHttp_synCart = 2;
    /**
     * Key of the cart item count in the cart-sync response data.
     */
    private static final String kResponse_goodsAllCount = "goodsAllCount";
    private TimerDown timer;
    /**
     * Set to true when a code request succeeds and back to false when the countdown ends. While it
     * is true, afterTextChanged leaves the get-code button alone.
     */
    private boolean timefinish = false;

    @BindView(R.id.et_userCellPhone)
    EditText mCellConnectorPhone;// 请输入手机号码EditText
    @BindView(R.id.et_userMsgCode)
    EditText mCellCode;
    @BindView(R.id.timer)
    TextView mTvGetCode;
    @BindView(R.id.tv_msg_code)
    TextView changeLoginWay;
    @BindView(R.id.tv_speed_register)
    TextView mSpeedResister;
    @BindView(R.id.tv_login_msg) TextView buttonLogin;
    /**
     * These four are copied from the host activity's intent extras in onCreate.
     */
    private String stringFlag;// 其他应用程序跳转
    private int userClickFlag;
    private String strUrl;
    private Bundle bundle;

    /**
     * Set in onAttach only when the context implements the interface, and cleared in onDetach.
     */
    private OnChangeFragmentListener mChangeLoginFragment;
    /**
     * Obtained in initView; the cart sync reads it and clears its local cart.
     */
    private MallController mall;// 商城控制器


    /**
     * Attaches an empty arguments Bundle, which is enough for onCreate's non-null check to pass.
     */
    public static LoginFragment2 newInstance(String... args) {
        LoginFragment2 fragment = new LoginFragment2();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values come from the host activity's intent, not from the fragment arguments.
        // getArguments only decides whether they are copied.
        if (getArguments() != null) {
            stringFlag = getActivity().getIntent().getStringExtra("promotion");
            userClickFlag = getActivity().getIntent().getIntExtra("user_click_tag", -1);
            strUrl = getActivity().getIntent().getStringExtra("url");
            bundle = getActivity().getIntent().getExtras();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_login2, container, false);
        // Binding must come before initView, because initView dereferences every bound view.
        ButterKnife.bind(this, inflate);
        initView();

        return inflate;
    }

    private void initView() {
        // Both buttons start disabled. The text listeners are attached before the phone field is
        // prefilled, so the setText below runs afterTextChanged and enables the get-code button
        // when a saved name exists.
        mTvGetCode.setEnabled(false);
        buttonLogin.setEnabled(false);
        mall = MallController.getInstances((YYNavActivity) getActivity());
        mCellConnectorPhone.addTextChangedListener(this);
        mCellCode.addTextChangedListener(this);
        setOnclickListener(buttonLogin, mTvGetCode, changeLoginWay, mSpeedResister);
        String lastUserLoginName = YYUser.getInstance().getLastUserLoginName();
        if (!TextUtils.isEmpty(lastUserLoginName))
            mCellConnectorPhone.setText(lastUserLoginName);
        // 60000 ms in 1000 ms ticks gives 60 one-second steps shown on mTvGetCode.
        timer = new TimerDown(60000, 1000, mTvGetCode);
        timer.setFinishListener(new TimerDown.TimerDownListener() {
            @Override
            public void onFinish() {
                // Clearing the flag gives control of the get-code button back to afterTextChanged.
                // The null check covers the countdown ending after the views were unbound.
                timefinish = false;
                if (mCellConnectorPhone != null) {
                    mCellConnectorPhone.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the host shows this fragment again. Each setText fires afterTextChanged, so
        // the login button is disabled again.
        if (!hidden) {
            //清空输入框
            mCellConnectorPhone.setText("");
            mCellCode.setText("");
        }
    }

    /**
     * 登录
     */
    private void loadLogin() {
        // Either empty field shows a dialog and sends nothing. The checks use the untrimmed text,
        // and trimming happens only when the request parameters are built.
        final String phone = mCellConnectorPhone.getText().toString();
        final String code = mCellCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showDialog("您输入的手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showDialog("您输入的验证码不能为空！");
            return;
        }
        HttpRequest.b2rLogin(HttpParams.b2rLogin(phone.trim(), code.trim())).subscribe(new ProgressSubscriber<LoginBean>(getActivity()) {

            @Override
            public void onNext(LoginBean loginBean) {
                // All fields go into YYUser first, because the push alias below reads the token
                // back through YYUser.getUserToken().
                YYUser.getInstance().onLogin(loginBean.token, loginBean.loginName, loginBean.partyStatus, loginBean.areaStoreId, loginBean.needUpdatePassword, loginBean.isLittleB, loginBean.canLogZC, loginBean.canLogAZ, loginBean.orgCode, loginBean.orgName, loginBean.b2bCode, loginBean.userId, loginBean.userName, loginBean.b2bUserName, loginBean.workType, loginBean.userNameIM, loginBean.appkey, loginBean.idAppRole, loginBean.idEmployee, loginBean.isAdmin, loginBean.zc_userId, loginBean.isVip, loginBean.ifErp, loginBean.expireErp, loginBean.name, loginBean.ucToken, loginBean.ucToken, loginBean.ucPartyId, loginBean.ucUserId, loginBean.isYyc, loginBean.partyId, loginBean.canLoginWULIU, loginBean.isZnhg);
                LoginIMInstance.INSTANCE.loginIM(loginBean.userNameIM, loginBean.credential);
                YYUser.getInstance().setIsHnBc(loginBean.isHnbc);
                SP.setToken(loginBean.token);
                JPushSetUtil.setAlias(YYUser.getInstance().getUserToken());
                LogoutUtils.mainFinished();
                // The host activity must be a UserLoginViewPageActivity, or this cast throws
                // ClassCastException.
                if (((UserLoginViewPageActivity) getActivity()).getFinishedStatus()) {//从主页跳转过来的，只要finish，就返回主页
                    getActivity().finish();
                } else {//从不是主页的页面跳转过来，登录成功需要返回主页
                    startActivity(HomeActivity.class);
                    Messenger.getDefault().send("login", "login");
                    getActivity().finish();
                }

                // Runs after finish() was requested. The count is fetched only when
                // getCanLoginWULIU() is false and idAppRole contains "2" or is empty. For example,
                // role "1,2" qualifies and "1" does not.
                if (!YYUser.getInstance().getCanLoginWULIU() && (YYUser.getInstance().getIdAppRole().contains("2") || YYUser.getInstance().getIdAppRole().equals(""))) {
                    HttpRequest.getMessageCount(HttpParams.getMessageCount()).subscribe(new ProgressSubscriber<MessageBean>(getActivity()) {
                        @Override
                        public void onNext(MessageBean bean) {
                            // commit() writes the count under "shortCut_push" synchronously,
                            // before notifyShortCut is called.
                            YYUser.getUserPreferences().edit().putInt("shortCut_push", bean.count).commit();
                            AppIntentUtil.notifyShortCut(getContext());
                        }

                        // 静默请求，不显示进度
                        @Override
                        public void onStart() {
                        }
                    });
                }

            }

            @Override
            public void onError(Throwable t) {
                // Socket timeouts and refused connections show the same toast.
                if (t instanceof SocketTimeoutException) {
                    Utils.showToast("请求超时,请重试");
                } else if (t instanceof ConnectException) {
                    Utils.showToast("请求超时,请重试");
                } else if (t instanceof JsonSyntaxException) {
                    Utils.showToast("数据解析错误");
                    BaseLog.e("数据解析错误:::" + t.getMessage());
                } else if (t instanceof ApiException) {
                    // The server message is shown in a dialog. Only when its callback runs with
                    // code "0008" is the user also logged out.
                    showDialog(t.getMessage(), () -> {
                        if (((ApiException) t).mCode.equals("0008")) {
                            YYUser.getInstance().onLogout();
                        }
                    });
                } else {
                    BaseLog.e("onError" + t.getMessage());
                    Utils.showToast("网络请求失败");
                }
                // Runs after every branch above, whichever error type arrived.
                dismissProgressDialog();
            }
        });
    }


    /**
     * 同步购物车
     */
    private void loadAddShopingCartInfo() {
        // The request is sent only when a local cart string exists. The reply comes back through
        // responseJsonSuccess or responseJsonFail with tag kHttp_synCart.
        String localGoodsList = mall.getLocalCart();
        YYLog.i("localCart: " + localGoodsList);
        if (!TextUtils.isEmpty(localGoodsList)) {
            YYURL yyurl = URLApi.urlB2cMobileShoppingcartAddShoppingcartInfo(localGoodsList);
            baseHttpJson.sendGET(yyurl, kHttp_synCart);
        }
    }


    @Override
    public void onClick(View v) {
        // Receives clicks from the views registered through setOnclickListener in initView.
        switch (v.getId()) {
            case R.id.textview_reset_pwd:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.textview_select_service:
                startActivityForResult(SelectHostActivity.class, kRequest_host);
                break;
            case R.id.timer://请求验证码
                String phone = mCellConnectorPhone.getText().toString().trim();
                // The number is trimmed and checked by AppFormatUtil.isPhoneNumber before any
                // request; an invalid number only produces a toast.
                if (!AppFormatUtil.isPhoneNumber(phone)) {
                    showToast("请填写正确的手机号码");
                } else {
                    getValidateCode(phone);
                }
                break;
            case R.id.tv_login_msg://验证码登录
                loadLogin();
                break;
            case R.id.tv_msg_code://验证码 密码登录切换
                // Passing 0 asks the listener for the password login form.
                mChangeLoginFragment.changeLoginFragment(0);
                break;
            case R.id.tv_speed_register://去注册
                Intent intent = new Intent(getContext(), MallRegisterActivity.class);
                // Started from the activity, so the result for request 100 reaches the activity's
                // onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getValidateCode(final String phone) {
        YYLog.d("向手机号" + phone + "发送验证码");
        HttpRequest.b2rCheckPhone(HttpParams.paramMObdatorCheckPhone(phone, ""))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // A failed status shows its message and leaves the phone field and
                        // countdown untouched. Only success locks the field and starts the
                        // countdown.
                        if (!httpResult.getStatus().isSuccess()) {
                            showDialog(httpResult.getStatus().msg);
                        } else {
                            mCellConnectorPhone.setEnabled(false);
                            timefinish = true;
                            timer.start();
                        }
                    }
                });
    }


    @Override
    public void responseJsonFail(String msg, int tag) {
        // A failed cart sync still finishes the activity with RESULT_OK, but the local cart is not
        // cleared on this path.
        if (tag == kHttp_synCart) {// 同步购物车「不消息错误」
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            super.responseJsonFail(msg, tag);
        }
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int tag) {
        if (tag == kHttp_synCart) {// 同步购物车
            // The count is applied only when it is non-empty and all digits. For example, "12"
            // sets 12, while "" and "-1" are skipped. A digit string beyond int range makes
            // parseInt throw NumberFormatException.
            String synCartInfoAllCount = response.data.stringForKey(kResponse_goodsAllCount);
            if (!TextUtils.isEmpty(synCartInfoAllCount) && TextUtils.isDigitsOnly(synCartInfoAllCount)) {// 如果是数字则同步商品数量
                MallController.getInstances((YYNavActivity) getActivity()).setGoodsAllCount(Integer.parseInt(synCartInfoAllCount));
            }
            mall.clearLocalCart();// 清数据「无论是否成功」
            // The reply can arrive after the fragment is detached, so the activity may be null
            // here.
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Login is enabled only when both trimmed fields are non-empty. For example, a typed phone
        // number with a code of "  " keeps it disabled.
        buttonLogin.setEnabled(!(TextUtils.isEmpty(mCellConnectorPhone.getText().toString().trim()) || TextUtils
                .isEmpty(mCellCode.getText().toString().trim())));
        // Skipped during the countdown, so edits cannot re-enable the code button before it
        // finishes.
        if (!timefinish) {
            mTvGetCode.setEnabled(!(TextUtils.isEmpty(mCellConnectorPhone.getText().toString().trim())));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "type" extra is 1 on resume and 0 on stop, both under action
        // "com.obdator.floatbutton".
        sendBroadCast(1);
    }

    @Override
    public void onStop() {
        super.onStop();
        sendBroadCast(0);
    }

    /**
     * Needs an attached activity; it is only called from onResume and onStop, while the fragment
     * is attached.
     */
    private void sendBroadCast(int isShow) {
        Intent intent = new Intent();
        intent.putExtra("type", isShow);
        intent.setAction("com.obdator.floatbutton");
        getActivity().sendBroadcast(intent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the field stays null, and tapping
        // tv_msg_code or the back arrow throws NullPointerException.
        if (context instanceof OnChangeFragmentListener) {
            mChangeLoginFragment = (OnChangeFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mChangeLoginFragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown was created in onCreateView's initView, so it is cancelled together with
        // the view.
        timer.cancel();
    }

    /**
     * Resolved from the module_yyc R class, while the other bound fields use the app's R.
     */
    @BindView(com.obdator.module_yyc.R.id.iv_back)
    ImageView ivBack;

    @OnClick(com.obdator.module_yyc.R.id.iv_back)
    public void onViewClicked() {
        // Has the same effect as tapping tv_msg_code: it asks for the password login form.
        mChangeLoginFragment.changeLoginFragment(0);
    }
}
