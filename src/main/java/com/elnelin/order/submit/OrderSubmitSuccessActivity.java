/*
 * Shows the confirmation screen after an order is submitted. It reads the order header id, total
 * amount and tip text from intent extras named in Constants and writes them into three bound
 * views. The two buttons lead either to the order list or to the first tab of the main screen.
 */
package com.elnelin.order.submit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MainActivity;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.UserOrderListMainActivity;
import com.yy.activity.base.YYNavActivity;

public class OrderSubmitSuccessActivity extends YYNavActivity {
    @BindView(R.id.textView_order_orderId)
    TextView mOrderId;
    @BindView(R.id.tv_success_tips)
    TextView mSuccessTips;
    @BindView(R.id.tv_pay_money)
    EditText mPayMoney;
    @BindView(R.id.button_commit1)
    EditText mCommitLeft;
    @BindView(R.id.button_commit)
    EditText mCommitRight;
    private String mOrderHeaderId;
    private String mTotalMoney;
    private String mTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_activity_order_submit_success_page);
        navBar.setTitle("提交成功");
        // Binding must follow navAddContentView so the views exist, and precede
        // setOnclickListener, which needs the bound fields.
        ButterKnife.bind(this);
        setOnclickListener(mCommitLeft, mCommitRight);

        // Callers must put these extras under the Constants keys below, or getStringExtra returns
        // null.
        mOrderHeaderId = getIntent().getStringExtra(Constants.HeaderID);
        mTotalMoney = getIntent().getStringExtra(Constants.TotalMoney);
        mTips = getIntent().getStringExtra(Constants.Tips);
        mSuccessTips.setText(mTips);
        mOrderId.setText("订单号:" + mOrderHeaderId);
        // The total is passed as the format argument of the order_pay_money string resource.
        mPayMoney.setText(getResources().getString(R.string.order_pay_money, mTotalMoney));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_commit1:
                //查看订单
                Intent intent = new Intent(getContext(), UserOrderListMainActivity.class);
                // CLEAR_TOP returns to an existing order list in the task instead of stacking
                // another, and finish removes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.button_commit:
                //继续购物
                MainActivity.setTabIndex(0);
                startActivity(MainActivity.class);
                break;
        }
    }

    /**
     * Extra keys shared by whatever starts this activity and the reads in onCreate.
     */
    public interface Constants {
        String HeaderID = "orderHeaderId";
        String TotalMoney = "totalMoney";
        String Tips = "tips";
    }
}
