/*
 * Home tab with two full-width image entries: initViews sizes both images from the screen width
 * and then wires their clicks. One entry opens the data container directly; the other checks for
 * login first.
 */
package com.daltatix.home.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import base.lib.R;
import base.lib.util.NavigateUtils;

import com.base.BaseFragment;
import com.jalnoren.b2bautozimall.databinding.FragmentUtilHomeBinding;
import com.elnelin.UserLoginViewPageActivity;

public class UtilFragment extends com.base.BaseFragment<FragmentUtilHomeBinding> {

    @Override
    protected int attachLayoutRes() {
        return com.jalnoren.b2bautozimall.R.layout.fragment_util_home;
    }

    @Override
    protected void initViews() {
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // The height is the width less one margin, scaled by 196/690, plus a second margin; a 1080
        // px screen with the dimensions at 30 and 15 px gives (1080 - 30) * 196 / 690 + 15 ≈ 313
        // px, truncated to int.
        int height = (int) ((screenWidth - getResources().getDimension(R.dimen.dimen_30)) * 196 / 690.0f + getResources().getDimension(R.dimen.dimen_15));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, height);
        mBinding.ivPjsj.setLayoutParams(params);
        mBinding.ivWxjs.setLayoutParams(params);
        setListener();
    }

    /**
     * 事件
     */
    private void setListener() {
        mBinding.ivPjsj.setOnClickListener(view -> {      //配件数据
            Bundle bundle = new Bundle();
            bundle.putString("type", "数据");
            NavigateUtils.startActivity(ContainerActivity.class, bundle);
        });
        mBinding.ivWxjs.setOnClickListener(view -> {      //行业维修技术
            // A signed-out user is sent to login instead; the first entry has no such check.
            if (isLogined()) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "material");
                NavigateUtils.startActivity(ContainerActivity.class, bundle1);
            } else {
                NavigateUtils.startActivity(UserLoginViewPageActivity.class);
            }
        });
    }

}
