/*
 * Shows a result screen. It fills two text views from the "msg" and "content" intent extras and,
 * when the phone view is tapped, opens the dialer with a fixed service number.
 */
package com.elnelin.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.lib.util.NavigateUtils;

import butterknife.BindView;

import com.obdator.netlib.R;
import com.yy.activity.base.YYNavActivity;

public class AuthSuccessActivity extends YYNavActivity implements View.OnClickListener {
    private String msg;
    private String content;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_service_phone)
    TextView tvPhone;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(com.obdator.autozierp.R.id.tv_text)
    TextView tvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.user_info_auth_success);
        setOnclickListener(this, tvPhone);
        navBar.setTitle("申请开通");
        // A missing extra yields null here, and TextView.setText(null) shows empty text rather
        // than failing.
        msg = getIntent().getStringExtra("msg");
        content = getIntent().getStringExtra("content");
        tvMsg.setText(msg);
        tvText.setText(content);

    }

    @Override
    public void onClick(View v) {
        // Only tvPhone is registered with this listener, so this id is the only click that needs
        // handling.
        if (v.getId() == com.jalnoren.b2bautozimall.R.id.tv_service_phone) {
            NavigateUtils.startPhoneActivity("400-000-0000");
        }
    }
}
