package com.obdator.netlib.scheduler;

import com.trello.rxlifecycle.LifecycleProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io threads and delivers it on the main thread; the variant with a screen
 * also ends the request when that screen is destroyed.
 */
public class RxSchedules {

    public static <T> Observable.Transformer<T, T> observableIO2Main() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> observableIO2Main(LifecycleProvider<?> provider) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<T>bindToLifecycle());
    }
}
