/*
 * Shows a successful payment or application result from a LoanResultBean parsed from the DATA
 * intent extra. onCreate fills in the order number, tips, title, status and a styled amount. If
 * the extra yields no bean, the screen closes at once. The left button opens an order list,
 * choosing the Fudou list or the general list by the bean's isFudouOrder flag. The right button
 * opens the container screen with type "mall". Either button also finishes this activity.
 * Constants holds the intent keys that OrderPayFailedActivity also reads.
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

import base.lib.util.NavigateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltatix.home.view.ContainerActivity;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.fudou_order.FudouOrderActivity;
import com.elnelin.order.UserOrderListMainActivity;
import com.elnelin.order.model.LoanResultBean;
import com.yy.activity.base.YYNavActivity;

public class OrderPaySuccessActivity extends YYNavActivity {
    @BindView(R.id.textView_order_orderId)
    TextView mOrderId;
    @BindView(R.id.tv_success_tips)
    TextView mSuccessTips;
    @BindView(R.id.tv_pay_money)
    TextView mPayMoney;
    private LoanResultBean mLoanResultBean;
    private String mLoanResultBeanStr;
    @BindView(R.id.textView_order_header)
    TextView payStatusMsg;
    @BindView(R.id.button_commit1)
    Button mCommitLeft;
    @BindView(R.id.button_commit)
    Button mCommitRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_activity_order_pay_success_page);
        ButterKnife.bind(this);
        setOnclickListener(mCommitLeft, mCommitRight);

        mLoanResultBeanStr = getIntent().getStringExtra(Constants.DATA);
        mLoanResultBean = LoanResultBean.toBean(mLoanResultBeanStr);
        // Without a bean nothing can be shown, so the screen finishes and returns before any view
        // is filled in.
        if (mLoanResultBean == null) {
            finish();
            return;
        }
        // 申请结果对象

            mSuccessTips.setText(mLoanResultBean.tips);
            // orderHeaderId is preferred; orderId is shown only when the header id is null or
            // empty.
            mOrderId.setText("订单号:" + (TextUtils.isEmpty(mLoanResultBean.orderHeaderId) ? mLoanResultBean.orderId : mLoanResultBean.orderHeaderId));
            navBar.setTitle(mLoanResultBean.title);
            payStatusMsg.setText(mLoanResultBean.payStatusStr);
            String total_money = "应付金额：¥" + mLoanResultBean.amount;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(total_money);
            // Index 5 follows the five-character label, so orange covers "¥" plus the amount, and
            // the next span sizes only the ¥ at index 5 to 9dip.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(base.lib.R.color.orange_button)), 5, total_money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(9, true), 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mPayMoney.setText(spannableString);
    }

    /**
     * <p>支付成功，看看别的</p>
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on the clicked button's id; other ids fall through with no action after the
        // base class handling.
        switch (v.getId()) {
            case R.id.button_commit1:
                // 1，福豆订单列表
                if (mLoanResultBean.isFudouOrder) {
                    // CLEAR_TOP removes activities above an existing order list instance; finish
                    // then drops this result screen as well.
                    Intent intent = new Intent(getContext(), FudouOrderActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清理指定Activity以上的Activity
                    startActivity(intent);
                    finish();
                } else {
                    // 2，去订单列表
                    Intent intent = new Intent(getContext(), UserOrderListMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清理指定Activity以上的Activity
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.button_commit:
                // The "type" value "mall" travels in a Bundle that NavigateUtils passes to
                // ContainerActivity.
                Bundle bundle = new Bundle();
                bundle.putString("type", "mall");
                // 3，去买点别的
                NavigateUtils.startActivity(ContainerActivity.class, bundle);
                finish();
                break;
        }

    }

    /**
     * Intent extra keys: DATA carries a LoanResultBean string, MIX_DATA a MixLoanBean string and
     * IS_MIX a boolean; this class reads only DATA, while OrderPayFailedActivity reads all three.
     */
    public interface Constants {
        String DATA = "data";
        String MIX_DATA = "mix_data";
        String IS_MIX = "is_mix";
    }
}
