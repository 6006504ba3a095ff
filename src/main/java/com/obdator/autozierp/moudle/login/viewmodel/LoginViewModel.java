package com.obdator.autozierp.moudle.login.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.databinding.edittext.ViewBindingAdapter;
import base.lib.util.MD5Utils;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.app.App;
import com.obdator.autozierp.moudle.host.view.SelectHostActivity;
import com.obdator.autozierp.moudle.login.LoginActivity;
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

    LoginActivity fragment;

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
            fragment.showDialog();
            App.getAppComponent().getRequestApi().ObdatorErpApiMLoginLogin(HttpParams.userLogin(companyCode.get().trim(),account.get().trim(),
                    MD5Utils.md5(password.get().trim())))
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(),true)
                    .subscribe(new LoginViewModel$1(this));
        });

        selectHostCommand = new ReplyCommand<>(()->{
            NavigateUtils.startActivity(SelectHostActivity.class);
        });
    }

    public void setFragment(LoginActivity fragment) {
        this.fragment = fragment;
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

}
