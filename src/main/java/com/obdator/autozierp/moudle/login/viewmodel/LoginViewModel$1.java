package com.obdator.autozierp.moudle.login.viewmodel;

import android.content.Intent;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;

import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.moudle.home.SplashActivity;
import com.obdator.autozierp.moudle.jpush.JPushSetUtil;
import com.obdator.autozierp.moudle.login.bean.LoginBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;

class LoginViewModel$1 extends ProgressSubscriber<LoginBean> {
	final LoginViewModel viewModel;

	LoginViewModel$1(LoginViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public void onNext(LoginBean bean) {
		this.viewModel.fragment.dissMissDialog();
		PreferencesUtils.saveString("mall_login_type", "1");
		SaveUserUtils.onLogin(bean.token, bean.partyStatus, bean.areaStoreId, bean.needUpdatePassword, bean.isLittleB,
				bean.canLogZC, bean.canLogAZ, bean.orgCode, bean.orgName, bean.b2bCode, bean.userId, bean.userName,
				bean.b2bUserName, bean.workType, bean.userNameIM, bean.appkey, bean.idAppRole, bean.idEmployee,
				bean.ucToken, bean.permissionList);
		Intent intent = new Intent("az_login");
		intent.putExtra("az_login_status", "az_login_in");
		intent.putExtra("az_login_name", bean.userNameZC);
		intent.putExtra("az_login_pwd", bean.credential);
		intent.setPackage(this.viewModel.fragment.getActivity().getPackageName());
		this.viewModel.fragment.getActivity().sendBroadcast(intent);
		if (PreferencesUtils.getString("canLogAZ", "").equals("1") && (PreferencesUtils
				.getString("idAppRole", "").contains("0") || PreferencesUtils.getString("idAppRole", "")
				.contains("1"))) {
			PreferencesUtils.saveString("login_shop", "login_az911");
			JPushSetUtil.setAlias(bean.idEmployee);
			NavigateUtils.startActivity(SplashActivity.class);
		} else {
			PreferencesUtils.saveString("login_shop", "login_shop");
			if (this.viewModel.fragment.getFinishedStatus()) {
				this.viewModel.fragment.close();
				return;
			}

			Intent mainIntent = new Intent("mall_main");
			ActivityManager.getActivity().startActivity(mainIntent);
		}

		this.viewModel.fragment.close();
	}

	public void onError(Throwable e) {
		super.onError(e);
		this.viewModel.fragment.dissMissDialog();
	}

	public void onCancelProgress() {
		super.onCancelProgress();
		this.viewModel.fragment.dissMissDialog();
	}
}
