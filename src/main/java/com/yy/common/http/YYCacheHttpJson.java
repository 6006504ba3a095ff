package com.yy.common.http;

import android.content.Context;

/**
 * The screen's second request channel (for cached lists); it sends and cancels like YYHttpJson.
 */
public class YYCacheHttpJson extends YYHttpJson {
    public YYCacheHttpJson(Context context, YYHttpJsonDelegate delegate) {
        super(context, delegate);
    }
}
