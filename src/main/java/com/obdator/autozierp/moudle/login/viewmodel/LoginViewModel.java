package com.obdator.autozierp.moudle.login.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.databinding.edittext.ViewBindingAdapter;
import base.lib.util.ActivityManager;
import base.lib.util.MD5Utils;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.app.App;
import com.obdator.autozierp.moudle.home.SplashActivity;
import com.obdator.autozierp.moudle.host.view.SelectHostActivity;
import com.obdator.autozierp.moudle.jpush.JPushSetUtil;
import com.obdator.autozierp.moudle.login.LoginActivity;
import com.obdator.autozierp.moudle.login.bean.LoginBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginViewModel {

    public ObservableField<String> password = new ObservableField<>(PreferencesUtils.getString("password", ""));
    public ObservableField<String> companyCode = new ObservableField<>(PreferencesUtils.getString("companyCode", ""));
    public ObservableField<String> account = new ObservableField<>(PreferencesUtils.getString("account", ""));

    public ReplyCommand loginCommand;
    public ReplyCommand selectHostCommand;

    LoginActivity activity;

    private RequestApi requestApi;

    public LoginViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;

        loginCommand = new ReplyCommand<>(() -> {
            if (TextUtils.isEmpty(companyCode.get())){
                ToastUtils.showToast("请填写企业代码！");
                return;
            }
            if (TextUtils.isEmpty(account.get())){
                ToastUtils.showToast("请填写用户名！");
                return;
            }
            if (TextUtils.isEmpty(password.get())){
                ToastUtils.showToast("请填写密码！");
                return;
            }
            activity.showDialog();
            App.getAppComponent().getRequestApi().ObdatorErpApiMLoginLogin(HttpParams.userLogin(companyCode.get().trim(),account.get().trim(),
                    MD5Utils.md5(password.get().trim())))
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(),true)
                    .subscribe(new LoginSubscriber(this));
        });

        selectHostCommand = new ReplyCommand<>(()->{
            NavigateUtils.startActivity(SelectHostActivity.class);
        });
    }

    public void setActivity(LoginActivity activity) {
        this.activity = activity;
    }

    public ObservableField<Boolean> isEnable = new ObservableField<>(false);

    public ReplyCommand<ViewBindingAdapter.TextChangeDataWrapper> editChangeCommand = new ReplyCommand<>(new Action1<ViewBindingAdapter.TextChangeDataWrapper>() {
        @Override
        public void call(ViewBindingAdapter.TextChangeDataWrapper data) {
            if (TextUtils.isEmpty(password.get()) || TextUtils.isEmpty(account.get()) || TextUtils.isEmpty(companyCode.get())) {
                isEnable.set(false);
            } else {
                isEnable.set(true);
            }
        }
    });

    private static class LoginSubscriber extends ProgressSubscriber<LoginBean> {
        final LoginViewModel viewModel;

        LoginSubscriber(LoginViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void onNext(LoginBean bean) {
            this.viewModel.activity.dissMissDialog();
            PreferencesUtils.saveString("mall_login_type", "1");
            SaveUserUtils.onLogin(bean.token, bean.partyStatus, bean.areaStoreId, bean.needUpdatePassword, bean.isLittleB,
                    bean.canLogZC, bean.canLogAZ, bean.orgCode, bean.orgName, bean.b2bCode, bean.userId, bean.userName,
                    bean.b2bUserName, bean.workType, bean.userNameIM, bean.appkey, bean.idAppRole, bean.idEmployee,
                    bean.ucToken, bean.permissionList);
            Intent intent = new Intent("az_login");
            intent.putExtra("az_login_status", "az_login_in");
            intent.putExtra("az_login_name", bean.userNameZC);
            intent.putExtra("az_login_pwd", bean.credential);
            intent.setPackage(this.viewModel.activity.getActivity().getPackageName());
            this.viewModel.activity.getActivity().sendBroadcast(intent);
            if (PreferencesUtils.getString("canLogAZ", "").equals("1") && (PreferencesUtils
                    .getString("idAppRole", "").contains("0") || PreferencesUtils.getString("idAppRole", "")
                    .contains("1"))) {
                PreferencesUtils.saveString("login_shop", "login_az911");
                JPushSetUtil.setAlias(bean.idEmployee);
                NavigateUtils.startActivity(SplashActivity.class);
            } else {
                PreferencesUtils.saveString("login_shop", "login_shop");
                if (this.viewModel.activity.getFinishedStatus()) {
                    this.viewModel.activity.close();
                    return;
                }

                Intent mainIntent = new Intent("mall_main");
                ActivityManager.getActivity().startActivity(mainIntent);
            }

            this.viewModel.activity.close();
        }

        public void onError(Throwable e) {
            super.onError(e);
            this.viewModel.activity.dissMissDialog();
        }

        public void onCancelProgress() {
            super.onCancelProgress();
            this.viewModel.activity.dissMissDialog();
        }
    }
}
