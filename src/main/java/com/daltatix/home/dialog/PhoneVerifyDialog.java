/*
 * Confirms a phone number with an SMS code. The number is prefilled from the constructor. The
 * get-code control validates whatever number is in the field at tap time and requests a code,
 * starting a 60-second countdown on tvGetCode only after the server reports success. Submit runs
 * its own checks and passes only the entered code to the listener. The dialog never dismisses
 * itself, so the listener or caller must close it.
 */
package com.daltatix.home.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.TimerDown;
import com.obdator.basejava.util.ToastUtils;
import com.common.util.AppFormatUtil;
import com.flyco.dialog.widget.base.BaseDialog;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;

public class PhoneVerifyDialog extends BaseDialog<PhoneVerifyDialog> {
    private TimerDown timer;
    private final PhoneVerifyListener listener;
    private final String mobile;
    private final Activity activity;
    private TextView phone, msgCode, tvGetCode;
    private Button submitBtn;

    /**
     * The activity is kept separately because getValidateCode passes it to ProgressSubscriber.
     */
    public PhoneVerifyDialog(Activity activity, String mobile, PhoneVerifyListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.mobile = mobile;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_phone_verify, null);
        phone = (TextView) view.findViewById(R.id.et_userCellPhone);
        msgCode = (TextView) view.findViewById(R.id.et_userMsgCode);
        tvGetCode = (TextView) view.findViewById(R.id.timer);
        submitBtn = (Button) view.findViewById(R.id.btn_submit);
        return view;
    }


    @Override
    public void setUiBeforShow() {
        phone.setText(mobile);
        // Runs 60000 ms in total with 1000 ms ticks, but it is only created here and started in
        // getValidateCode on success.
        timer = new TimerDown(60000L, 1000L, tvGetCode);
        tvGetCode.setOnClickListener(v -> {
            // Checks stop at the first failure, empty and then format, so a malformed number never
            // reaches the server.
            if (TextUtils.isEmpty(phone.getText().toString())) {
                ToastUtils.showLongToast("手机号不能为空！");
            } else if (!AppFormatUtil.isPhoneNumber(phone.getText().toString())) {
                ToastUtils.showLongToast("请输入正确的手机号！");
            }else{
                getValidateCode(phone.getText().toString());
            }
        });
        // Order is empty phone, bad format, then empty code; the phone number is checked but not
        // passed to the listener.
        submitBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone.getText().toString())) {
                ToastUtils.showLongToast("手机号不能为空！");
            } else if (!AppFormatUtil.isPhoneNumber(phone.getText().toString())) {
                ToastUtils.showLongToast("请输入正确的手机号！");
            } else if (TextUtils.isEmpty(msgCode.getText().toString())) {
                ToastUtils.showLongToast("验证码不能为空！");
            } else {
                if (listener != null) {
                    listener.comfirm(msgCode.getText().toString());
                }
            }
        });
    }

    /**
     * A failed status shows the server's message and leaves the countdown stopped so the user can
     * retry; any other outcome is left to ProgressSubscriber.
     */
    private void getValidateCode(String cellPhone) {
        HttpRequest.getMsgCode(HttpParams.paramMObdatorCheckPhone2(cellPhone))
                .subscribe(new ProgressSubscriber<HttpResult>(activity) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (!httpResult.getStatus().isSuccess()) {
                            ToastUtils.showLongToast(httpResult.getStatus().msg);
                        } else {
                            timer.start();
                        }
                    }
                });
    }

    /**
     * Only delegates to the base show.
     */
    @Override
    public void show() {
        super.show();
    }

    public interface PhoneVerifyListener {
        void comfirm(String msgCode);
    }
}
