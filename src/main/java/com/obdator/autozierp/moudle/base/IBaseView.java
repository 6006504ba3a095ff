package com.obdator.autozierp.moudle.base;

import com.obdator.autozierp.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * What the ERP base screens offer their view models: loading and error states and a transformer
 * that ends a request with the screen.
 */
public interface IBaseView {
    void showLoading();

    void hideLoading();

    void showNetError(EmptyLayout.OnRetryListener onRetryListener);

    void finishRefresh();

    <T> LifecycleTransformer<T> bindToLife();
}
