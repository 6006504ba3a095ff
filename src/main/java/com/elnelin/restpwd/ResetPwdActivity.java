/*
 * Password-change screen. It finds three password cells, and a tap on the submit button checks
 * that the two new entries match, then sends the old, new and repeated passwords and closes once a
 * reply comes back.
 */
package com.elnelin.restpwd;

import android.os.Bundle;
import android.view.View;

import com.jalnoren.b2bautozimall.R;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.CellView;
import com.yy.activity.base.YYNavActivity;

/**
 * 修改密码（登录后提示需要更新密码时进入）: the old password and the new one twice; the server
 * checks the old one.
 */
public class ResetPwdActivity extends YYNavActivity {
    /**
     * Looked up in onCreate; null before it runs.
     */
    CellView mCellOldPassword;
    CellView mCellPassword;
    CellView mCellRepassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_reset_pwd);
        navBar.setTitle("修改密码");
        mCellOldPassword = findViewById(R.id.cell_old_password);
        mCellPassword = findViewById(R.id.cell_password);
        mCellRepassword = findViewById(R.id.cell_repassword);
        // Only this button sends clicks to onClick, so onClick does not check the view id.
        findViewById(R.id.button_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = mCellPassword.getInfoText().trim();
        String repassword = mCellRepassword.getInfoText().trim();
        // The only local check is that the trimmed entries are equal; no length or strength rule
        // is applied here.
        if (!password.equals(repassword)) {
            showToast("两次密码不一致");
            return;
        }
        // The old password is trimmed the same way before it is sent.
        HttpRequest.resetPwd(HttpParams.resetPwd(mCellOldPassword.getInfoText().trim(), password, repassword))
                .subscribe(new ProgressSubscriber<HttpResult>(this) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The screen closes only from here.
                        showToast("密码修改成功");
                        finish();
                    }
                });
    }
}
