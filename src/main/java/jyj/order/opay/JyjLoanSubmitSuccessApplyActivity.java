/*
 * Shows the accepted application's message from the PayResult JSON and takes the user back to the
 * order list with one button.
 */
package jyj.order.opay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.utils.GsonUtil;
import com.yy.activity.base.YYNavActivity;

import jyj.order.JyjOrderListMainActivity;
import jyj.order.bean.JyjApplyBean;

/**
 * 代收货款申请已受理（"PayResult" 为 JyjApplyBean 的 json），可回到我的订单。
 */
public class JyjLoanSubmitSuccessApplyActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.jyj_order_result_activity);
        navBar.setTitle("申请已提交");
        JyjApplyBean result = GsonUtil.GsonToBean(getIntent().getStringExtra("PayResult"), JyjApplyBean.class);
        ((TextView) findViewById(R.id.tv_result)).setText(result.retMsg);
        TextView ok = (TextView) findViewById(R.id.tv_ok);
        ok.setText("查看订单");
        setOnclickListener(ok);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_ok) {
            Intent intent = new Intent(getContext(), JyjOrderListMainActivity.class);
            // CLEAR_TOP reuses an order list already in the task and closes the screens above it,
            // so Back does not return into the payment flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // finish also removes this page when the order list had to be started fresh.
            finish();
        }
    }
}
