/*
 * Shows a failed payment or application screen, filling in the order number, tips, status text and
 * a styled amount from one of three JSON strings in the intent. onCreate checks them in a fixed
 * order: the submit-order result, then the loan result, then the mixed loan result. Only the first
 * non-empty one is used. Both buttons share the click handler. It either just closes this screen
 * in the mixed case, or reopens OrderPayChooseActivity with the original order extras.
 */
package com.elnelin.order.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.model.LoanResultBean;
import com.elnelin.order.model.MixLoanBean;
import com.elnelin.order.model.SubmitOrderResultBean;
import com.yy.activity.base.YYNavActivity;

public class OrderPayFailedActivity extends YYNavActivity {
    @BindView(R.id.textView_order_orderId)
    TextView mOrderId;
    @BindView(R.id.tv_success_tips)
    TextView mSuccessTips;
    @BindView(R.id.tv_pay_money)
    TextView mPayMoney;
    @BindView(R.id.button_commit1)
    Button mCommitLeft;
    @BindView(R.id.button_commit)
    Button mCommitRight;
    @BindView(R.id.textView_order_header)
    TextView payStatusMsg;
    private String paramData;
    private String orderHeaderIds;
    private String orderIds;
    /**
     * Parsed beans and their raw strings for the three input kinds; onCreate fills only those of
     * the branch it takes.
     */
    private SubmitOrderResultBean mOrderResultBean;
    private String mTotalMoney;
    private LoanResultBean mLoanResultBean;
    private String mLoanResultBeanStr;

    private MixLoanBean mixLoanBeanBean;
    private String mixLoanBeanStr;

    private String mTips;
    /**
     * Read from the IS_MIX extra; when true the right button stays visible in the mixed-loan
     * branch, and any button click only finishes this screen.
     */
    private boolean is_mix=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_activity_order_pay_failed_page);
        ButterKnife.bind(this);
        navBar.setTitle("支付失败");
        setOnclickListener(mCommitLeft, mCommitRight);
        paramData = getIntent().getStringExtra("SubmitOrderResultBean");
        // These keys are the ones OrderPaySuccessActivity.Constants defines, so one intent shape
        // can target either result screen.
        mLoanResultBeanStr = getIntent().getStringExtra(OrderPaySuccessActivity.Constants.DATA);
        mixLoanBeanStr = getIntent().getStringExtra(OrderPaySuccessActivity.Constants.MIX_DATA);
        is_mix = getIntent().getBooleanExtra(OrderPaySuccessActivity.Constants.IS_MIX,false);
        String total_money;
        if (!TextUtils.isEmpty(paramData)) {
            mOrderResultBean = SubmitOrderResultBean.toBean(paramData);
            orderIds = getIntent().getStringExtra("OrderIds");
            orderHeaderIds = getIntent().getStringExtra("OrderHeaderIds");
            // A non-empty OrderIds replaces the header ids, e.g. OrderIds "A1," with
            // OrderHeaderIds "H9" leaves "A1,". The replaced value is what onClick forwards as
            // OrderHeaderIds.
            orderHeaderIds = TextUtils.isEmpty(orderIds) ? orderHeaderIds : orderIds;
            mSuccessTips.setText(mOrderResultBean.tips);
            if (!TextUtils.isEmpty(orderHeaderIds)) {

                // When the string holds any comma, only its final character is dropped, e.g.
                // "101,102," displays as "101,102"; without a comma the ids are shown unchanged.
                if (orderHeaderIds.lastIndexOf(",") == -1) {
                    mOrderId.setText("订单号:" + orderHeaderIds);
                } else {
                    mOrderId.setText("订单号:" + orderHeaderIds.substring(0, orderHeaderIds.length() - 1));
                }

            }
            total_money = "应付金额：¥" + mOrderResultBean.totalMoney;
        } else if (!TextUtils.isEmpty(mLoanResultBeanStr)) {
            mLoanResultBean = LoanResultBean.toBean(mLoanResultBeanStr);
            // If parsing gives null, onCreate returns here, so the views keep their layout text
            // and the amount styling below is skipped.
            if (mLoanResultBean == null) return;
            mSuccessTips.setText(mLoanResultBean.tips);
            mOrderId.setText("订单号:" + (TextUtils.isEmpty(mLoanResultBean.orderHeaderId) ? mLoanResultBean.orderId : mLoanResultBean.orderHeaderId));
            navBar.setTitle(mLoanResultBean.title);
            payStatusMsg.setText(mLoanResultBean.payStatusStr);
            total_money = "应付金额：¥" + mLoanResultBean.amount;
            // In the loan case only the left button stays visible, and it still routes to onClick.
            mCommitRight.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(mixLoanBeanStr)){
            mixLoanBeanBean = MixLoanBean.toBean(mixLoanBeanStr);
            if (mixLoanBeanBean == null) return;
            mSuccessTips.setText("");
            mOrderId.setText("订单号:" + (TextUtils.isEmpty(mixLoanBeanBean.orderHeaderId) ? mixLoanBeanBean.otherOrderHeaderId : mixLoanBeanBean.orderHeaderId));
            navBar.setTitle("申请失败");
            payStatusMsg.setText(mixLoanBeanBean.failureMsg);
            total_money = "应付金额：¥" + mixLoanBeanBean.amount;
            // In the mixed case the right button is hidden unless the IS_MIX extra was true.
            if (!is_mix){
                mCommitRight.setVisibility(View.GONE);
            }
        }else {
            // With no usable extra the amount is empty, which skips the span styling and sets
            // empty text.
            total_money = "";
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(total_money);
        if (!TextUtils.isEmpty(total_money)) {
            // Index 5 is just past the five-character label "应付金额：". The orange colour therefore
            // runs from the ¥ sign to the end, and the size span shrinks only the ¥ at index 5 to
            // 9dip, where the true flag means dip units.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(base.lib.R.color.orange_button)), 5, total_money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(9, true), 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mPayMoney.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The handler does not check which view was clicked, so the left and right buttons behave
        // the same.
        if (is_mix){
            finish();
        }else {
            // paramData and orderIds may be null when the screen came from a loan result; they are
            // forwarded as they are. CLEAR_TOP removes activities above an existing
            // OrderPayChooseActivity instance.
            Intent intent = new Intent(getContext(), OrderPayChooseActivity.class);
            intent.putExtra("SubmitOrderResultBean", paramData);
            intent.putExtra("OrderHeaderIds", orderHeaderIds);
            intent.putExtra("OrderIds", orderIds);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }
}
