/*
 * Gives fragments a data binding that outlives their view: the binding is created once per
 * fragment instance and reused whenever the framework asks for the view again.
 */
package base.lib.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Inflates attachLayoutRes() once and keeps the view across view recreation; initInjector() and
 * initViews() run only with that first inflation.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends RxFragment {
    protected B mBinding;

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            // attachToParent is false because the framework attaches the returned view to the
            // container itself.
            mBinding = DataBindingUtil.inflate(inflater, attachLayoutRes(), container, false);
            initInjector();
            initViews();
        }
        View root = mBinding.getRoot();
        // A reused root may still be attached to its old container; detaching it first keeps the
        // framework from failing when it adds the view to a parent again.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }
}
