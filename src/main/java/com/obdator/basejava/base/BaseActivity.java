package com.obdator.basejava.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Root of the module screens: injects routed extras, keeps the screen in ActivityManager and ends
 * the subscriptions added through addDisposable when it is destroyed.
 */
public class BaseActivity extends RxAppCompatActivity {
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityManager.addActivity(this);
    }

    protected void addDisposable(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.clear();
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
