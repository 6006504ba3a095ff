/*
 * Shows a non-cancelable prompt about an existing inquiry for a VIN. onCreateView inflates the
 * layout and keeps its views, then setUiBeforShow fills them from the VINDetail passed to the
 * constructor and wires the clicks to the two callbacks. No click dismisses the dialog by itself,
 * so the listeners decide what happens next.
 */
package com.obdator.module_inquiry.function.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdator.basejava.interf.LeftButtonOnClickListener;
import com.obdator.basejava.interf.RightButtonOnClickListener;
import com.obdator.basejava.util.SpannableStringUtils;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.VINDetail;
import com.flyco.dialog.widget.base.BaseDialog;

public class ContinueInquiryDialog extends BaseDialog {
    /**
     * Either callback may be null; each click handler checks before calling it.
     */
    private final LeftButtonOnClickListener LeftButtonOnClickListener;
    private final RightButtonOnClickListener rightButtonOnClickListener;
    private Button mBtnLeft;
    private Button mBtnRight;
    private TextView mVIN;
    private TextView mInquiryId;
    private TextView mTvInquiryStatus;
    private final VINDetail detail;
    private View mClose;

    public ContinueInquiryDialog(Context context,
                                 VINDetail detail,
                                 LeftButtonOnClickListener left,
                                 RightButtonOnClickListener rightButtonOnClickListener) {
        super(context);
        // Touching outside does not close the dialog, so the user has to use the buttons or the
        // close icon.
        setCanceledOnTouchOutside(false);
        this.detail = detail;
        this.LeftButtonOnClickListener = left;
        this.rightButtonOnClickListener = rightButtonOnClickListener;
    }

    @Override
    public View onCreateView() {
        View inflater = View.inflate(mContext, R.layout.dialog_continue_inquiry, null);
        mClose = inflater.findViewById(R.id.iv_close);
        mVIN = inflater.findViewById(R.id.tv_vin);
        mInquiryId = inflater.findViewById(R.id.tv_inquiry_id);
        mTvInquiryStatus = inflater.findViewById(R.id.tv_inquiry_status);
        mBtnLeft = inflater.findViewById(R.id.btn_left);
        mBtnRight = inflater.findViewById(R.id.btn_right);
        // Requests a width scale of 0.9 from BaseDialog while the view is being built.
        widthScale(.9f);
        return inflater;
    }

    @Override
    public void setUiBeforShow() {
        // detail must be non-null by now; for example, a vin of ABC and a carName of X put "ABC,X"
        // inside the brackets.
        mVIN.setText("当前VIN码(" + detail.vin+","+detail.carName+")");
        mInquiryId.setText("询价单号：" + detail.id);
        // Only the appended status value gets the fixed foreground color, not the label before it.
        mTvInquiryStatus.setText(SpannableStringUtils.getBuilder("当前状态：").append(detail.status).setForegroundColor(Color.parseColor("#FF7858")).create());
        mBtnLeft.setOnClickListener(v ->{
            if(LeftButtonOnClickListener != null){
                LeftButtonOnClickListener.onLeftButtonClick();
            }
        });
        mBtnRight.setOnClickListener(v -> {
            if(rightButtonOnClickListener != null){
                rightButtonOnClickListener.onRightButtonClick();
            }
        });
        // The close icon fires the same right-button callback as mBtnRight, so closing and the
        // right action reach the caller the same way.
        mClose.setOnClickListener(v ->{
            if(rightButtonOnClickListener != null){
                rightButtonOnClickListener.onRightButtonClick();
            }
        });
    }
}
