/*
 * Bottom sheet that asks for an SMS verification code before a mixed batch payment is submitted.
 * setData must supply the MixBatchBean before the view is built, because onCreateView reads its
 * amount, order id and mobile number. The dialog itself only collects input. Closing, requesting a
 * code and confirming are each handed to an optional listener, and nothing happens for an action
 * whose listener is unset.
 */
package com.elnelin.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdator.commonwidget.TimeButton;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.jalnoren.b2bautozimall.R;
import com.tuo.customview.VerificationCodeView;
import com.elnelin.order.model.MixBatchBean;

public class MobileCodeDialog extends BottomBaseDialog<MobileCodeDialog> {
    private ImageView mIvClose;
    private TextView mTvMoney;
    private TextView mTvOrderId;
    private TextView mTvMobile;
    private TimeButton mTimeButton;
    private TextView mTvConfirm;
    private VerificationCodeView mCodeView;
    private OnCancelListener mOnCancelListener;
    private OnSMSCodeListener mSMSCodeListener;
    private OnMixedBatchLoanListener mLoanListener;
    private MixBatchBean mMixBatchBean;

    public MobileCodeDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        //设置动画
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(mContext, R.layout.mall_bottom_code_dialog, null);

        mIvClose = inflate.findViewById(R.id.iv_close);
        mTvMoney = inflate.findViewById(R.id.tv_money);
        mTvOrderId = inflate.findViewById(com.obdator.autozierp.R.id.tv_order);
        mTvMobile = inflate.findViewById(R.id.tv_mobile);
        mTimeButton = inflate.findViewById(R.id.tv_get_code);
        mTvConfirm = inflate.findViewById(com.obdator.autozierp.R.id.tv_confirm);
        mCodeView = inflate.findViewById(R.id.icv);

        // A null mMixBatchBean here throws, which is why setData has to be called before showing.
        mTvMoney.setText(mContext.getResources().getString(com.obdator.autozierp.R.string.rmb, mMixBatchBean.waitPayAmount));
        mTvOrderId.setText("订单号：" + mMixBatchBean.orderHeaderId);
        mTvMobile.setText(mMixBatchBean.mobile);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // The close icon does not dismiss the dialog on its own; the cancel listener decides
        // whether to do so.
        mIvClose.setOnClickListener(view -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onCancel();
            }
        });

        // Each tap reconfigures the button and starts a fresh countdown of 60 × 1000 = 60000 ms,
        // so a code request always starts the countdown even when no SMS listener is set.
        mTimeButton.setOnClickListener(view -> {
            mTimeButton.setTextAfter("s后重新获取")
                    .setTextBefore("重新获取")
                    .setLenght(60 * 1000);
            mTimeButton.startTimer();
            if (mSMSCodeListener != null) {
                // The type passed along with the mobile number is the fixed string "2".
                mSMSCodeListener.getSMSCode(mMixBatchBean.mobile, "2");
            }
        });


        mTvConfirm.setOnClickListener(view -> {
            if (mLoanListener != null) {
                // Whatever has been typed, possibly incomplete, is passed on; validating the code
                // is left to the listener.
                mLoanListener.extMixedBatchLoan(mCodeView.getInputContent());
            }
        });

    }

    public void setData(MixBatchBean mixBatchBean) {
        mMixBatchBean = mixBatchBean;
    }


    public void setOnCancelListener(OnCancelListener cancelListener) {
        mOnCancelListener = cancelListener;
    }

    public void setSMSCodeListener(OnSMSCodeListener SMSCodeListener) {
        mSMSCodeListener = SMSCodeListener;
    }

    public void setLoanListener(OnMixedBatchLoanListener loanListener) {
        mLoanListener = loanListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnSMSCodeListener {
        void getSMSCode(String mobile, String type);
    }

    public interface OnMixedBatchLoanListener {
        void extMixedBatchLoan(String msgCode);
    }


}
