package com.obdator.autozierp.moudle.check.vm;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.check.adapter.StoreAdapter;

/**
 * Holds the store adapter; requestApi is kept but no request is made here.
 */
public class StoreVM {

    StoreAdapter storeAdapter;

    RequestApi requestApi;

    public StoreVM(RequestApi requestApi) {
        this.requestApi = requestApi;

        storeAdapter = new StoreAdapter();
    }

    public StoreAdapter getStoreAdapter(){
        return storeAdapter;
    }
}
