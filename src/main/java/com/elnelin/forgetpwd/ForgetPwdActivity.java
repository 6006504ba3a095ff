/*
 * Resets a password with an SMS code. The code button checks the phone format and asks the server
 * to send a code; on success it locks the phone field and starts a countdown whose end unlocks it.
 * The submit button checks the fields in order and sends the phone, the code and both password
 * entries together. The timer is the only shared state and is cancelled when the screen goes away.
 */
package com.elnelin.forgetpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.TimerDown;
import com.common.util.AppFormatUtil;
import com.jalnoren.b2bautozimall.R;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.CellView;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;

/**
 * 忘记密码: a code sent to the account's phone sets a new password, with the checks the register
 * form makes on the same fields; on success the login form shows again.
 */
public class ForgetPwdActivity extends YYNavActivity {
    CellView mCellPhone;
    CellView mCellCode;
    TextView mTvGetCode;
    CellView mCellPassword;
    CellView mCellRepassword;
    private TimerDown timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_forget_pwd);
        navBar.setTitle("忘记密码");
        mCellPhone = findViewById(R.id.cell_phone);
        mCellCode = findViewById(R.id.cell_code);
        mTvGetCode = findViewById(R.id.tv_get_code);
        mCellPassword = findViewById(R.id.cell_password);
        mCellRepassword = findViewById(R.id.cell_repassword);
        // Runs 60 000 ms in total with a tick every 1 000 ms, which is a 60-second wait; the
        // get-code view is handed to the timer.
        timer = new TimerDown(1000 * 60, 1000, mTvGetCode);
        // the phone the code went to stays locked until a new code may be asked for
        timer.setFinishListener(() -> mCellPhone.getInfoView().setEnabled(true));
        // Both views route to onClick below, which dispatches on the view id.
        setOnclickListener(mTvGetCode, findViewById(R.id.button_submit));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                String phone = mCellPhone.getInfoText().trim();
                // The format is checked before any request, so a malformed number never triggers
                // an SMS.
                if (!AppFormatUtil.isPhoneNumber(phone)) {
                    showToast("请填写正确的手机号码");
                    return;
                }
                getValidateCode(phone);
                break;
            case R.id.button_submit:
                loadSubmit();
                break;
        }
    }

    private void getValidateCode(String phone) {
        YYLog.d("向手机号" + phone + "发送验证码");
        HttpRequest.phoneGetCode(HttpParams.paramMObdatorCheckPhone2(phone))
                .subscribe(new ProgressSubscriber<HttpResult>(this) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (!httpResult.getStatus().isSuccess()) {
                            // On refusal the phone stays editable and no countdown starts, so the
                            // user can correct the number and try again.
                            showAppAlertDialogWithOneButton(httpResult.getStatus().msg, null);
                        } else {
                            // Locking the field keeps the entered number equal to the one the code
                            // was sent to.
                            mCellPhone.getInfoView().setEnabled(false);
                            timer.start();
                        }
                    }
                });
    }

    private void loadSubmit() {
        String phone = mCellPhone.getInfoText().trim();
        String code = mCellCode.getInfoText().trim();
        String password = mCellPassword.getInfoText().trim();
        String repassword = mCellRepassword.getInfoText().trim();
        // Checks run in order and stop at the first failure, so only one toast shows. For example,
        // an empty code together with mismatched passwords reports only the missing code.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入短信验证码");
            return;
        }
        if (!password.equals(repassword)) {
            showToast("两次密码不一致");
            return;
        }
        // Both password entries are sent, not only the one that was matched.
        HttpRequest.phoneFindPwd(HttpParams.phoneFindPwd(phone, code, password, repassword))
                .subscribe(new ProgressSubscriber<HttpResult>(this) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        showToast("密码已重置，请用新密码登录");
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the finish callback from touching the views of a
        // destroyed screen.
        timer.cancel();
    }
}
