/*
 * Shows the message of a submitted loan application or payment and, on 返回, reports RESULT_OK to
 * the screen that started it.
 */
package jyj.order.opay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.utils.GsonUtil;
import com.yy.activity.base.YYNavActivity;

import jyj.order.bean.JyjApplyBean;

/**
 * 代收货款申请提交后的结果页（"loan" 为 "1"，"PayResult" 为 JyjApplyBean 的 json），返回时回到申请页。
 */
public class JyjOrderSubmitPayResultActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.jyj_order_result_activity);
        JyjApplyBean result = GsonUtil.GsonToBean(getIntent().getStringExtra("PayResult"), JyjApplyBean.class);
        // The title reads 贷款申请结果 only when the extra under JyjLoanSubmitSuccessActivity.Type_Loan
        // is exactly "1"; null or any other value gives 支付结果.
        navBar.setTitle("1".equals(getIntent().getStringExtra(JyjLoanSubmitSuccessActivity.Type_Loan)) ? "贷款申请结果" : "支付结果");
        ((TextView) findViewById(R.id.tv_result)).setText(result.retMsg);
        TextView ok = (TextView) findViewById(R.id.tv_ok);
        ok.setText("返回");
        setOnclickListener(ok);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_ok) {
            // RESULT_OK lets the caller tell this confirmed return from a Back press, which leaves
            // the default RESULT_CANCELED.
            setResult(RESULT_OK);
            finish();
        }
    }
}
