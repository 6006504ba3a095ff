/*
 * Loads the store category menu in the same way as the brand menu. The request is built with the
 * same storeListBrandForApp parameter builder but sent to the category endpoint, and the
 * categoryList of each letter group is flattened into mBrands for the adapter. getAdapter must run
 * before an answer arrives, because onNext uses mAdapter directly.
 */
package com.store.viewmodel;

import base.lib.base.BaseApplication;
import base.lib.util.ActivityManager;

import com.daltatix.home.model.BrandListBean;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.store.adapter.StoreBrandAdapter;
import com.store.model.StoreBrandBean;
import com.store.slidingmenu.StoreCategoryMenuFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class StoreCategoryMenuViewModel {
    StoreBrandAdapter mAdapter;
    List<BrandListBean> mBrands = new ArrayList<>();
    private boolean hasQueryFlag;

    public StoreBrandAdapter getAdapter(StoreCategoryMenuFragment fragment) {
        // Created once; every later call returns the first adapter, whichever fragment is passed.
        if (mAdapter == null) mAdapter = new StoreBrandAdapter(fragment.getContext());
        return mAdapter;
    }

    public void getDatas() {
        ProgressSubscriber<StoreBrandBean> o = new ProgressSubscriber<StoreBrandBean>(ActivityManager.getActivity()) {
            @Override
            public void onNext(StoreBrandBean bean) {
                if (bean == null) return;
                // A null answer or null letterList keeps the previously shown categories.
                if (bean.letterList == null) return;
                mBrands.clear();
                // Observable.from emits synchronously here, so all groups are merged before
                // setDatas. A group with a null categoryList is skipped.
                Observable.from(bean.letterList).subscribe(beans -> {
                    if (beans.categoryList != null) mBrands.addAll(beans.categoryList);
                });
                mAdapter.setDatas(mBrands);
            }
        };
        // When hasQueryFlag is false, an empty string is sent in place of the application's
        // queryFlag.
        HttpRequest.getStoreListCategoryForApp(HttpParams.storeListBrandForApp(
                BaseApplication.getInstance().categoryId,
                BaseApplication.getInstance().partsBrandId,
                BaseApplication.getInstance().carBrandId,
                BaseApplication.getInstance().keyWords,
                BaseApplication.getInstance().partyFlag,
                hasQueryFlag?BaseApplication.getInstance().queryFlag:"",
                BaseApplication.getInstance().mallType))
                .subscribe(o);

    }

    public void setHasQueryFlag(boolean hasQueryFlag) {
        this.hasQueryFlag = hasQueryFlag;
    }
}
