/*
 * Drives a registration form whose views are inflated and bound once in onCreate. Text changes
 * keep the submit and get-code views enabled only while the required fields hold text, and clicks
 * go to code requests, licence screens or submission. A code request checks the phone with the
 * server, locks the phone field, copies it into the login name and starts a 60-second countdown;
 * when the countdown finishes, the phone field is unlocked. Submission checks the fields in a
 * fixed order and stops at the first failure, then posts the form. On success the response sets up
 * the user session, IM login and push alias, sets isRegisterFlag and, if the host is a
 * SmoothViewPagerListener, moves its pager.
 */
package com.elnelin.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.TimerDown;
import com.obdator.basejava.util.SP;
import com.obdator.commonwidget.CellView;
import com.common.fragment.YYBaseFragment;
import com.common.jpush.JPushSetUtil;
import com.common.util.AppFormatUtil;
import com.net.entity.HttpResult;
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
import com.elnelin.login.LoginIMInstance;
import com.elnelin.register.model.RegisterBean;
import com.xn.XNUtils;
import com.beltadex.DemoCache;
import com.beltadex.config.preferences.Preferences;
import com.beltadex.config.preferences.UserPreferences;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

/**
 * Implements TextWatcher itself, so a single afterTextChanged serves every watched field.
 */
public class RegisterFragmentNew extends YYBaseFragment implements TextWatcher {

    @BindView(R.id.cell_connector_phone)
    CellView mCellConnectorPhone;
    @BindView(R.id.cell_code)
    CellView mCellCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.cell_party_name)
    CellView mCellPartyName;
    @BindView(R.id.cell_businessLicense)
    CellView mCellBusinessLicense;
    @BindView(R.id.cell_connector_name)
    CellView mCellConnectorName;
    @BindView(R.id.cell_legal_name)
    CellView mCellLegalName;
    @BindView(R.id.cell_legal_phone)
    CellView mCellLegalPhone;
    @BindView(R.id.cell_login_name)
    CellView mCellLoginName;
    @BindView(R.id.cell_password)
    CellView mCellPassword;
    @BindView(R.id.cell_repassword)
    CellView mCellRepassword;
    @BindView(R.id.cell_invite_code)
    CellView mCellInviteCode;
    @BindView(R.id.textview_agree)
    TextView mTextviewAgree;
    @BindView(R.id.textview_licence)
    TextView mTextviewLicence;
    @BindView(R.id.textview_licence_lz)
    TextView mTextviewLicenceLz;
    @BindView(R.id.button_submit)
    Button mButtonSubmit;
    /**
     * Overwritten from the agree view's selected state on each submit; the view starts selected,
     * so agreement defaults to on.
     */
    private boolean isAgree = true;
    private TimerDown timer;
    /**
     * True while the countdown runs after a successful code request; while it is true,
     * afterTextChanged leaves the get-code view's enabled state alone, so editing fields cannot
     * re-enable it mid-countdown.
     */
    private boolean timefinish = false;
    /**
     * Inflated once in onCreate and returned by every onCreateView call, so the same view tree and
     * its typed text survive when the fragment's view is recreated.
     */
    private View viewContent;
    //注册成功标识
    private boolean isRegisterFlag;

    /**
     * Becomes true only in onNext of a successful registration and is never set back to false
     * here.
     */
    public boolean isRegisterFlag() {
        return isRegisterFlag;
    }

    /**
     * Stays null unless the host context implements SmoothViewPagerListener, and is cleared again
     * in onDetach.
     */
    private SmoothViewPagerListener mListener;

    /**
     * Returns a fragment with an empty argument bundle.
     */
    public static RegisterFragmentNew newInstance(String... params) {
        Bundle args = new Bundle();
        RegisterFragmentNew fragment = new RegisterFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built here rather than in onCreateView, so the views, listeners and timer
        // already exist when onCreateView runs; onAttach has run before onCreate, so getActivity
        // is available.
        initView();
    }

    private void initView() {
        viewContent = View.inflate(getActivity(), R.layout.fragment_register_new, null);
        ButterKnife.bind(this, viewContent);
        // 1000 * 60 = 60,000 ms total with 1,000 ms ticks, which gives a 60-second countdown tied
        // to mTvGetCode.
        timer = new TimerDown(1000 * 60, 1000, mTvGetCode);
        timer.setFinishListener(new TimerDown.TimerDownListener() {
            @Override
            public void onFinish() {
                // Ends the countdown state so afterTextChanged controls the get-code view again,
                // and unlocks the phone field that a successful code request locked.
                timefinish = false;
                mCellConnectorPhone.getInfoView().setEnabled(true);
            }
        });

        // Both start disabled; afterTextChanged enables them once the fields it checks have text.
        mTvGetCode.setEnabled(false);
        mButtonSubmit.setEnabled(false);
        // Selected means agreed; loadSubmit reads this state.
        mTextviewAgree.setSelected(true);
        ((EditText) mCellConnectorPhone.getInfoView()).setInputType(InputType.TYPE_CLASS_PHONE);
        ((EditText) mCellLegalPhone.getInfoView()).setInputType(InputType.TYPE_CLASS_PHONE);
        ((EditText) mCellCode.getInfoView()).setInputType(InputType.TYPE_CLASS_NUMBER);
        registerListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because viewContent is reused, it may still be attached to the previous container, and
        // adding a view that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        // Binds the fields to the same reused views again each time onCreateView runs.
        ButterKnife.bind(this, viewContent);
        return viewContent;
    }

    /**
     * Watches exactly the seven fields that afterTextChanged checks, so any edit to them
     * re-evaluates both buttons.
     */
    private void registerListener() {
        ((TextView) mCellConnectorPhone.getInfoView()).addTextChangedListener(this);
        ((EditText) mCellCode.getInfoView()).addTextChangedListener(this);
        ((EditText) mCellPartyName.getInfoView()).addTextChangedListener(this);
        ((EditText) mCellConnectorName.getInfoView()).addTextChangedListener(this);
        // Caps typed connector names at 10 characters.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(10)};
        ((EditText) mCellConnectorName.getInfoView()).setFilters(filters);
        ((EditText) mCellLoginName.getInfoView()).addTextChangedListener(this);
        ((EditText) mCellPassword.getInfoView()).addTextChangedListener(this);
        ((EditText) mCellPassword.getChild(com.obdator.autozierp.R.id.edittext_input)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ((EditText) mCellRepassword.getInfoView()).addTextChangedListener(this);
        ((EditText) mCellRepassword.getChild(com.obdator.autozierp.R.id.edittext_input)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The login name is not typed by the user; getValidateCode fills it with the phone number
        // after a successful check.
        mCellLoginName.getInfoView().setEnabled(false);
        // Routes clicks on these five views to onClick.
        setOnclickListener(mButtonSubmit, mTextviewAgree, mTvGetCode, mTextviewLicence, mTextviewLicenceLz);
    }

    /**
     * Opens MallRegisterActivity at its approve index and finishes the current host activity, so
     * back navigation does not return to this form.
     */
    private void startSuccessActivity() {
        Intent intentSuccess = new Intent(getContext(), MallRegisterActivity.class);
        intentSuccess.putExtra("mall_register_index", MallRegisterActivity.MALL_REGISTER_APPORVE);
        startActivity(intentSuccess);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submit:   //注册
                loadSubmit();
                break;
            case R.id.textview_agree:
                // Toggling the selection acts as the agree checkbox; loadSubmit reads the state.
                v.setSelected(!v.isSelected());
                break;
            case R.id.textview_licence:
                // The two licence links differ only in the type extra they pass, 0 here and 1
                // below.
                Intent train = new Intent(getContext(), LicenceActivity.class);
                train.putExtra("type", 0);
                startActivity(train);
                break;
            case R.id.textview_licence_lz:
                Intent intent = new Intent(getContext(), LicenceActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_get_code:
                // The code request uses isPhoneNumber, which is a different check from the
                // isAnyPhoneNumber used on submit.
                String phone = mCellConnectorPhone.getInfoText().trim();
                if (!AppFormatUtil.isPhoneNumber(phone)) {
                    showToast("请填写正确的手机号码");
                    return;
                }
                getValidateCode(phone);
                break;
        }
    }

    /**
     * Reads every field trimmed, then runs the checks in order; the first failing check shows one
     * toast and returns, so nothing is sent and at most one message appears per tap.
     */
    private void loadSubmit() {
        String partyName = mCellPartyName.getInfoText().trim();
        String connectorName = mCellConnectorName.getInfoText().trim();
        String connectorPhone = mCellConnectorPhone.getInfoText().trim();
        String code = mCellCode.getInfoText().trim();
        String loginName = mCellLoginName.getInfoText().trim();
        String password = mCellPassword.getInfoText().trim();
        String repassword = mCellRepassword.getInfoText().trim();
        String validateCode = mCellCode.getInfoText().trim();
        String inviteCode = mCellInviteCode.getInfoText().trim();
        String businessLicense = mCellBusinessLicense.getInfoText().trim();
        String legalPhone = mCellLegalPhone.getInfoText().trim();
        String legalName = mCellLegalName.getInfoText().trim();
        // Agreement is read from the view on every submit, not tracked separately.
        isAgree = mTextviewAgree.isSelected();
        if (TextUtils.isEmpty(partyName)) {
            showToast("请输入汽修厂名称");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(businessLicense)) {
            showToast("请输入营业执照编码");
            return;
        }

        if (TextUtils.isEmpty(connectorName)) {
            showToast("请输入联系人姓名");
            return;
        }

        // A one-character name stops here; a name of two or more characters goes on to the upper
        // length check and the Chinese-only check.
        if(connectorName.length()<2){
            showToast("联系人名称不能少于2个汉字");
            return;
        }

        if (connectorName.length()>11){
            showToast("联系人名称不能超过10个字符");
            return;
        }
        if (!AppFormatUtil.isChineseOnly(connectorName)) {
            showToast("联系人名称只能是汉字");
            return;
        }
        if(TextUtils.isEmpty(legalName)){
        }
        if (TextUtils.isEmpty(connectorPhone)) {
            showToast("请输入联系电话");
            return;
        }
        if (!AppFormatUtil.isAnyPhoneNumber(connectorPhone)) {
            showToast("电话号码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(loginName)) {
            showToast("请输入用户名");
            return;
        }
        // The value was trimmed, so only inner spaces are caught: "ab cd" stops here, while "
        // abcde " passes as "abcde".
        if (loginName.lastIndexOf(" ") != -1) {
            showToast("用户名中不可以有空格");
            return;
        }
        // Accepted lengths are 5 to 20 characters inclusive: 21 fails this check and 4 fails the
        // next one.
        if (loginName.length() > 20) {
            showToast("用户名不得大于20个字符");
            return;
        }
        if (loginName.length() < 5) {
            showToast("用户名不得小于5个字符");
            return;
        }
        if (TextUtils.isEmpty(validateCode)) {
            showToast("短信验证码不能为空");
            return;
        }
        if (!AppFormatUtil.isPwd(password)) {
            showToast("输入8-20位字符，必须包含字母和数字");
            return;
        }
        // Compares trimmed values, so two passwords that differ only in leading or trailing spaces
        // count as equal.
        if (!password.equals(repassword)) {
            showToast("两次密码不一致");
            return;
        }
        if (!isAgree) {
            showToast("请同意服务协议");
            return;
        }
        // Runs only after all checks pass; the invite code, legal name and legal phone are sent as
        // typed and may be empty.
        HttpRequest.register(HttpParams.paramMObdatorRegister(partyName, connectorName, connectorPhone, loginName,
                password, repassword, validateCode, inviteCode, businessLicense, legalName, legalPhone))
                .subscribe(new ProgressSubscriber<RegisterBean>(getActivity()) {
                    @Override
                    public void onNext(RegisterBean registerBean) {
                        // The response supplies the credentials for each later step: this IM
                        // login, the XNUtils login and the session stored by YYUser.onLogin.
                        LoginIMInstance.INSTANCE.loginIM(registerBean.userNameIM, registerBean.credential);
                        XNUtils.loginXN(registerBean.token, registerBean.loginName, 0);
                        YYUser.getInstance().onLogin(registerBean.token, registerBean.loginName,
                                registerBean.partyStatus, registerBean.areaStoreId, registerBean.needUpdatePassword,
                                registerBean.isLittleB, registerBean.canLogZC, registerBean.canLogAZ,
                                registerBean.orgCode, registerBean.orgName, registerBean.b2bCode,
                                registerBean.userId, registerBean.userName, registerBean.b2bUserName,
                                registerBean.workType, registerBean.userNameIM, registerBean.appkey,
                                registerBean.idAppRole, registerBean.idEmployee, registerBean.isAdmin,
                                registerBean.zc_userId, "0", registerBean.ifErp, registerBean.expireErp,
                                registerBean.name, registerBean.ucToken, "",registerBean.ucPartyId,
                                registerBean.ucUserId, registerBean.isYyc ,registerBean.partyId,"",registerBean.isZnhg);
                        // Placed after onLogin because it reads the token back from YYUser.
                        JPushSetUtil.setAlias(YYUser.getInstance().getUserToken());
                        // The login status is chosen from the flag read back from YYUser, not from
                        // registerBean directly.
                        if (YYUser.getInstance().isCanLogAZ()) {
                            YYUser.setLoginStatus("login_az911");
                        } else {
                            YYUser.setLoginStatus("login_shop");
                        }
                        SP.setToken(registerBean.token);
                        // A second IM login through NimUIKit with userName and credential; its
                        // outcome only updates caches and notification settings.
                        login2(registerBean.userName, registerBean.credential);
                        isRegisterFlag = true;
                        // Moves the pager only when the host activity implements SmoothViewPagerListener.
                        // mListener is assigned only in onAttach.
                        if (mListener != null) {
                            mListener.smooth(MallRegisterActivity.MALL_REGISTER_APPORVE,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This generic toast is shown after super.onError for any failure.
                        ToastUtils.showToast("注册失败");
                    }
                });
    }

    /**
     * Asks the server to check the phone with the fixed "2" parameter. A failure status shows the
     * server's message in a dialog, and only a success status starts the countdown.
     */
    private void getValidateCode(String phone) {
        YYLog.d("向手机号" + phone + "发送验证码");
        HttpRequest.checkPhone(HttpParams.paramMObdatorCheckPhone(phone, "2"))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (!httpResult.getStatus().isSuccess()) {
                            showDialog(httpResult.getStatus().msg);

                        } else {
                            // Locks the phone field so the login name copied next keeps matching
                            // the number the code went to; the timer's finish listener unlocks it.
                            mCellConnectorPhone.getInfoView().setEnabled(false);
                            mCellLoginName.setInfoText(mCellConnectorPhone.getInfoText());
                            // Set before the timer starts, so afterTextChanged stops touching the
                            // get-code view for the whole countdown.
                            timefinish = true;
                            timer.start();
                        }
                    }
                });
    }

    /**
     * Holds the pending IM login; every callback clears it, so a non-null value means a login is
     * in flight.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * account is the user name and token is the credential from the registration response; on
     * success both are cached and saved before notifications are configured.
     */
    private void login2(final String account, final String token) {
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i("LoginFragment", "login success");
                loginRequest = null;
                DemoCache.setAccount(account);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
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
     * Applies the saved notification toggle and status-bar settings to the IM client.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no stored config, falls back to the DemoCache one and saves it, so later calls take
        // the stored branch.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Named enable, but it is true when any of the seven fields is empty. For example, if
        // everything is filled except the password it is true and submit is disabled. The invite
        // code, business licence and legal fields do not affect the button.
        boolean enable = (TextUtils.isEmpty(mCellCode.getInfoText().trim())
                || TextUtils.isEmpty(mCellRepassword.getInfoText().trim())
                || TextUtils.isEmpty(mCellPassword.getInfoText().trim())
                || TextUtils.isEmpty(mCellLoginName.getInfoText().trim())
                || TextUtils.isEmpty(mCellConnectorName.getInfoText().trim())
                || TextUtils.isEmpty(mCellConnectorPhone.getInfoText().trim())
                || TextUtils.isEmpty(mCellPartyName.getInfoText().trim()));
        mButtonSubmit.setEnabled(!enable);

        // Outside the countdown, the get-code view is enabled whenever the phone field has text;
        // the number's format is checked only on click.
        if (!timefinish) {
            mTvGetCode.setEnabled(!TextUtils.isEmpty(mCellConnectorPhone.getInfoText().trim()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown started by getValidateCode when the fragment is destroyed.
        timer.cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SmoothViewPagerListener) {
            mListener = (SmoothViewPagerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a registration response arriving after detach does not call into the old
        // host.
        mListener = null;
    }

}
