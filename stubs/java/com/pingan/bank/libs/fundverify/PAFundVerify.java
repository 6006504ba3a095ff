// Stand-in for the Ping An bank fund-verify SDK: there is no bank service, so every verification fails.
package com.pingan.bank.libs.fundverify;

import android.app.Activity;

import java.util.HashMap;

public class PAFundVerify {
    public PAFundVerify(Activity activity, String appKey, boolean debug) {
    }

    public void start(FundVerifyBack back, HashMap<String, String> formData, int requestCode) {
        back.startCheck();
        back.failedCheck("银行验证服务不可用");
    }
}
