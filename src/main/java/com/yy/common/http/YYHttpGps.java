package com.yy.common.http;

import android.content.Context;

/**
 * The screen's location helper: it reports to its delegate; no location request is made here.
 */
public class YYHttpGps {
    private final Context context;
    private final YYHttpGpsDelegate delegate;

    public YYHttpGps(Context context, YYHttpGpsDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
