package com.elnelin;

import android.os.Bundle;

import com.elnelin.authentication.AuthenticationFragment;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

/**
 * 升级会员: the enterprise certification form, so a registered user can become a member and pay.
 */
public class UpdateToMemberActivity extends YYNavActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("升级会员");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.yy_nav_content_parent, AuthenticationFragment.newInstance()).commit();
        }
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        finish();
    }
}
