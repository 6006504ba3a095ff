/*
 * Serves as a base for data-bound activities. onCreate injects routed arguments, registers the
 * activity with ActivityManager, inflates the binding from attachLayoutRes, builds the Dagger
 * activity component, and then calls initInjector and initViews in that order. It also shows
 * loading and error states through an optional EmptyLayout and asks for two back presses before
 * leaving a task-root activity. It unregisters itself in finish and pins the font scale to the
 * default.
 */
package com.obdator.autozierp.moudle.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.app.App;
import com.obdator.autozierp.injector.component.ActivityComponent;
import com.obdator.autozierp.injector.component.AppComponent;
import com.obdator.autozierp.injector.component.DaggerActivityComponent;
import com.obdator.autozierp.injector.module.ActivityModule;
import com.obdator.autozierp.widget.EmptyLayout;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract class BaseActivity<B extends ViewDataBinding> extends RxAppCompatActivity implements IBaseView {
    /**
     * Window, in milliseconds, within which a second back press exits.
     */
    private static int EXIT_TIMEOUT = 2500;

    protected B mBinding;

    @Nullable
    protected EmptyLayout mEmptyLayout;

    protected ActivityComponent mActivityComponent;
    private long mClickTime = 0;

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Routed fields are injected before creation continues, so they are already set when
        // initInjector and initViews run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
        Logger.d("当前activity：" + this);
        mBinding = DataBindingUtil.setContentView(this, attachLayoutRes());
        // The component is built before initInjector so that method can reach it through
        // getActivityComponent, and initViews runs only after injection.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build();
        initInjector();
        initViews();
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering again on resume keeps the activity known to ActivityManager when it returns
        // to the foreground.
        ActivityManager.addActivity(this);
    }

    protected void initToolBar(ViewDataBinding binding, AppBar appBar) {
        binding.setVariable(BR.appbar, appBar);
    }

    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(1);
        }
    }

    @Override
    public void finishRefresh() {

    }

    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    /**
     * Shows the error state and wires the retry listener, but only when an EmptyLayout exists.
     */
    public void showNetError(EmptyLayout.OnRetryListener retryListener) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(2);
            mEmptyLayout.setRetryListener(retryListener);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Returns an RxLifecycle transformer that ends a stream at the matching lifecycle event of
        // this activity.
        return bindToLifecycle();
    }

    protected AppComponent getAppComponent() {
        return App.getAppComponent();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    /**
     * True for the task's first activity, or for a child activity whose parent is the task root.
     */
    private boolean isRoot() {
        return isTaskRoot() || (getParent() != null && getParent().isTaskRoot());
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: a back release at 10000 ms only records the time and shows the hint. A second
        // release at 11500 (1500 < 2500) finishes, while one at 13000 records the time again and
        // repeats the hint. Both branches return true, so default back handling never runs here.
        if (isRoot() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long curMillis = System.currentTimeMillis();
            if (curMillis - mClickTime < EXIT_TIMEOUT) {
                finish();
                return true;
            }
            mClickTime = curMillis;
            ToastUtils.showToast("再按一次返回键退出");
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Because the removal happens here, each path that calls finish also takes the activity
        // out of ActivityManager.
        ActivityManager.removeActivity(this);
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected void setOnClickListener(View.OnClickListener listener, View... views) {
        // A null listener leaves all the views untouched.
        if (null != listener) {
            for (View v : views) {
                v.setOnClickListener(listener);
            }
        }
    }

    public void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // When nothing has focus, the decor view's token is used so the keyboard can still be
        // hidden.
        View target = focus != null ? focus : getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 屏蔽字体大小设置影响
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here applies the font-scale reset before the superclass handles the
        // new configuration.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // When the font scale is not 1, a fresh default Configuration is applied, so text ignores
        // the user's font setting. setToDefaults resets that object's other fields as well.
        if (config.fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
