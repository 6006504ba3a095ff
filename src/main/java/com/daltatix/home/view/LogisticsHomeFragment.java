/*
 * Shows a home screen whose header takes the avatar, display name and login name from the shared
 * YYUser session, and routes three taps. The open button asks the server for the apply status and,
 * from the returned code, opens AuthSuccessActivity with a message and a body text, or opens
 * LogisticsBusinessLicenseActivity. The avatar tap asks the hosting HomeActivity to log in, and
 * the search tap opens MyWaybillActivity. setData runs once at view setup and again on each
 * requestData, so the header follows whichever user is current.
 */
package com.daltatix.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.basejava.util.TxtUtils;
import com.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentLogisticsHomeBinding;
import com.elnelin.authentication.AuthSuccessActivity;
import com.elnelin.authentication.LogisticsBusinessLicenseActivity;
import com.elnelin.authentication.model.ApplySassResultBean;
import com.quarivel.view.MyWaybillActivity;
import com.yy.common.util.YYUser;

public class LogisticsHomeFragment extends BaseFragment<FragmentLogisticsHomeBinding> implements View.OnClickListener {
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_logistics_home;
    }

    @Override
    protected void initViews() {
        // Listeners are wired before the data is loaded; neither step depends on the other, but
        // both need mBinding to be inflated already.
        setListener();
        setData();
    }

    private void setData() {
        //加载头像
        Glide.with(getContext()).load(YYUser.getInstance().getUserImage())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_logistics_head).error(R.mipmap.ic_logistics_head))
                .into(mBinding.layoutHome.ivLeft);
        //加载用户、账号名称
        mBinding.layoutHome.tvHome1.setText(YYUser.getInstance().getName());
        mBinding.layoutHome.tvHome2.setText(TxtUtils.empty(YYUser.getInstance().getLoginName()));
    }

    private void setListener(){
        mBinding.tvOpen.setOnClickListener(this);
        mBinding.layoutHome.ivLeft.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void requestData() {
        // Running setData again after the base refresh picks up a user who changed since setup,
        // for example after logging in through the avatar tap.
        super.requestData();
        setData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                validate();
                break;
            case R.id.iv_left:
                ((HomeActivity)getActivity()).login();
                break;
            case R.id.tv_search:
                NavigateUtils.startActivity(getActivity(), MyWaybillActivity.class);
                break;
        }
    }

    private void validate() {
        HttpRequest.queryApplyStatus()
                .subscribe(new ProgressSubscriber<ApplySassResultBean>(getActivity()) {
                    @Override
                    public void onNext(ApplySassResultBean bean) {
                        Bundle bundle = new Bundle();
                        // Code "0001" and code "1111" both open AuthSuccessActivity, each with its
                        // own msg and content extras; any other code, including null, opens the
                        // licence form instead.
                        if(TextUtils.equals(bean.code,"0001")){
                            bundle.putString("msg","审核中...");
                            bundle.putString("content","审核通过后您将可以体验云汽修SaaS服务！");
                            NavigateUtils.startActivity(AuthSuccessActivity.class,bundle);
                        }else if(TextUtils.equals(bean.code,"1111")){
                            bundle.putString("msg","申请成功！");
                            bundle.putString("content","恭喜你已成功申请开通云汽修管理功能，重新登录客户端后可以使用该功能。");
                            NavigateUtils.startActivity(AuthSuccessActivity.class,bundle);
                        }else{
                            NavigateUtils.startActivity(LogisticsBusinessLicenseActivity.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }
}
