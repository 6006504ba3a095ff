/*
 * Last page of registration: inflates the shared user_info_auth_success layout and overwrites its
 * two text views with the submitted, pending-review message. It takes no arguments and does
 * nothing besides display.
 */
package com.elnelin.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

/**
 * 注册流程的最后一页：提交成功，等待审核
 */
public class UserRegisterSuccessFragment extends Fragment {

    public static UserRegisterSuccessFragment newInstance() {
        return new UserRegisterSuccessFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain tv_msg and tv_text as TextViews, or the casts below fail.
        View view = inflater.inflate(R.layout.user_info_auth_success, container, false);
        ((TextView) view.findViewById(R.id.tv_msg)).setText("提交成功！");
        ((TextView) view.findViewById(R.id.tv_text)).setText("认证资料已提交，审核通过后即可采购。");
        return view;
    }
}
