package com.obdator.autozierp.api;

import com.obdator.autozierp.api.entity.HttpResult;
import com.trello.rxlifecycle.LifecycleProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RetrofitService {

    /**
     * Requests run on the io scheduler and deliver on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As applySchedulers(), and the request is dropped when the screen (activity or fragment)
     * ends.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers(LifecycleProvider<?> provider) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<T>bindToLifecycle());
    }

    /**
     * Unwraps the data of a successful answer; any other status becomes an ApiException with the
     * server's message.
     */
    public static class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        @Override
        public T call(HttpResult<T> result) {
            if (!result.getStatus().isSuccess()) {
                throw new ApiException(result.getStatus().getCode(), result.getStatus().getMsg());
            }
            return result.getData();
        }
    }
}
