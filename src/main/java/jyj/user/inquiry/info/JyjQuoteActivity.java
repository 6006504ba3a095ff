/*
 * Chooses the detail fragment from the status extra and adds it to the container once.
 */
package jyj.user.inquiry.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

/**
 * 询价单详情：报价中（或未给状态）的询价单显示询价内容并可取消，其余状态显示商家报价并可下单。
 * Extras: askOrderId, askOrderStatus.
 */
@Route(path = "/inquiry/JyjQuoteActivity")
public class JyjQuoteActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.jyj_quote_activity);
        navBar.setTitle("询价单详情");
        // Only on a fresh start; after recreation the fragment manager restores the fragment it
        // holds, and adding again would stack two.
        if (savedInstanceState == null) {
            String askOrderId = getIntent().getStringExtra("askOrderId");
            String status = getIntent().getStringExtra("askOrderStatus");
            // An empty or missing status counts as 报价中; any other text, unknown ones included,
            // gets the after-quote fragment.
            Fragment fragment = TextUtils.isEmpty(status) || "报价中".equals(status)
                    ? JyjUserInquiryInfoIngFragment.newInstance(askOrderId)
                    : JyjUserInquiryInfoAfterFragment.newInstance(askOrderId);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
