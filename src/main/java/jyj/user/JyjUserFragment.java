/*
 * Shows three entries under 我的 and routes each tap, sending the user to the login screen instead
 * while not logged in.
 */
package jyj.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.fragment.YYBaseFragment;
import com.elnelin.UserLoginViewPageActivity;
import com.jalnoren.b2bautozimall.R;

import jyj.order.JyjOrderListMainActivity;
import jyj.user.inquiry.list.JyjUserInquiryActivity;

/**
 * 积压件商城的"我的"：我的订单、退货管理、我的询价；未登录时先去登录。
 */
public class JyjUserFragment extends YYBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jyj_user_fragment, container, false);
        setOnclickListener(this, view.findViewById(R.id.tv_jyj_orders), view.findViewById(R.id.tv_jyj_returns),
                view.findViewById(R.id.tv_jyj_inquiries));
        return view;
    }

    @Override
    public void onClick(View v) {
        // The login check comes before the id test, so all three entries are gated; after logging
        // in the user has to tap the entry again.
        if (!isLogined()) {
            startActivity(new Intent(getActivity(), UserLoginViewPageActivity.class).putExtra("openType", 0));
            return;
        }
        if (v.getId() == R.id.tv_jyj_orders) {
            // Orders and returns open the same activity, told apart only by DES_ORDER or
            // DES_RETURN, each with 0 as the last argument.
            JyjOrderListMainActivity.start(getActivity(), JyjOrderListMainActivity.DES_ORDER, 0);
        } else if (v.getId() == R.id.tv_jyj_returns) {
            JyjOrderListMainActivity.start(getActivity(), JyjOrderListMainActivity.DES_RETURN, 0);
        } else if (v.getId() == R.id.tv_jyj_inquiries) {
            startActivity(JyjUserInquiryActivity.class);
        }
    }
}
