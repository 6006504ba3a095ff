// Stand-in for the RxPay payment library: there is no payment service, so every payment answers unpaid (false).
package com.cuieney.sdk.rxpay;

import android.app.Activity;

import rx.Observable;

public class RxPay {
    public RxPay(Activity activity) {
    }

    /** orderInfo: the WeChat pay parameters as JSON. Emits whether the payment went through: always false. */
    public Observable<Boolean> requestWXpay(String orderInfo) {
        return Observable.just(false);
    }
}
