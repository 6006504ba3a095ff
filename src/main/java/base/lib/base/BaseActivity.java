package base.lib.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import base.lib.util.ActivityManager;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Binds attachLayoutRes() as the content, then runs initInjector() and initViews(), so both can
 * use mBinding. The activity is kept in ActivityManager while it is open.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends RxAppCompatActivity {
    protected B mBinding;

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, attachLayoutRes());
        initInjector();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
