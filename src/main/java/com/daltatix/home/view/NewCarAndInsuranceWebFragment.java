/*
 * Hosts a lazily loaded web page, either the new-car store or the insurance mall, chosen by the
 * int type passed to newInstance. initViews reads the type, exposes this fragment to page
 * JavaScript under the name "android", and loads the address that getUrl builds with the current
 * user's token. requestData reloads the page and sends a "complete" notice through Messenger.
 */
package com.daltatix.home.view;

import android.os.Bundle;
import android.util.Log;

import com.base.LazyLoadFragment;
import com.example.news.widget.ProgressWebChromeClient;
import com.kelin.mvvmlight.messenger.Messenger;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentCarInsuranceBinding;
import com.yy.common.util.YYUser;

public class NewCarAndInsuranceWebFragment extends LazyLoadFragment<FragmentCarInsuranceBinding> {
    private int mType;
    public static final String TAG_NEW_CAR = "tag_new_car";
    public static final String TAG_INSURANCE = "tag_insurance";
    public static final String TAG = NewCarAndInsuranceWebFragment.class.getSimpleName();

    /**
     * The type travels in the arguments bundle so it survives fragment re-creation; initViews
     * reads it back with getInt, where a missing key yields 0.
     */
    public static NewCarAndInsuranceWebFragment newInstance(int type) {
        NewCarAndInsuranceWebFragment fragment = new NewCarAndInsuranceWebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_car_insurance;
    }

    @Override
    protected void initViews() {
        mType = getArguments().getInt("type");
        mBinding.x5WebView.addJavascriptInterface(this, "android");
        mBinding.x5WebView.setWebChromeClient(new ProgressWebChromeClient(mBinding.progressBar));
        Log.d(TAG, getUrl());
        if (getUrl() != null && !getUrl().trim().equals("")) {
            mBinding.x5WebView.loadUrl(getUrl());
        }
    }

    public String getUrl(){
        String ucToken = YYUser.getInstance().getUcToken();
        // Only type 0 selects the new-car page; any other value, such as 1, selects the insurance
        // page.
        if (mType == 0) {
            return "https://carapp.partsmall.example/wap/indexWx?token="+ucToken;
        } else {
            return "https://ins.partsmall.example/wap/insurance/mall/index?token="+ucToken;
        }
    }

    @Override
    public void requestData() {
        mBinding.x5WebView.reload();
        // The notice carries no payload and is sent as soon as the reload is requested, not when
        // the page finishes loading.
        Messenger.getDefault().sendNoMsg("complete");
    }
}
