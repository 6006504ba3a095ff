package com.obdator.autozierp.api;

import com.obdator.autozierp.app.App;

/**
 * For screens that are not injected: the RequestApi of the current ERP component, so it follows a
 * host change.
 */
public enum SingleRetrofit {
    INSTANCE;

    public RequestApi getRequestApi() {
        return App.getAppComponent().getRequestApi();
    }
}
